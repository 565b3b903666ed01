/*
 * Holds two nested classes for CategoryViewModel: an abstract binds method that exposes it as a
 * ViewModel, and a key string.
 */
package com.ralderel.mediaplayer.ui.category;

import androidx.lifecycle.ViewModel;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CategoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals CategoryViewModel's fully qualified class name.
      return "com.ralderel.mediaplayer.ui.category.CategoryViewModel";
    }
  }
}
