/*
 * Hilt module holders for CheckoutViewModel. BindsModule declares the view model as a ViewModel,
 * and KeyModule returns its fully qualified class name as a key. The private constructors keep all
 * three classes from being instantiated.
 */
package com.ralderel.mediaplayer.ui.shop.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel";
    }
  }
}
