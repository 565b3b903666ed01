/*
 * Groups two holders for SearchViewModel: BindsModule's abstract binds declares it as a ViewModel,
 * and KeyModule.provide returns its fully qualified class name as a key.
 */
package com.ralderel.mediaplayer.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.search.SearchViewModel";
    }
  }
}
