/*
 * Groups two holders for ProductViewModel: BindsModule's abstract binds declares it as a
 * ViewModel, and KeyModule.provide returns its fully qualified class name as a key.
 */
package com.ralderel.mediaplayer.ui.shop;

import androidx.lifecycle.ViewModel;

public final class ProductViewModel_HiltModules {
  private ProductViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.shop.ProductViewModel";
    }
  }
}
