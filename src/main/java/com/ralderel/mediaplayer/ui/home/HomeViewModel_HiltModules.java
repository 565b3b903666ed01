/*
 * Holds, for HomeViewModel, an abstract binds method that exposes it as a ViewModel, and a
 * KeyModule whose provide() returns its fully qualified class name.
 */
package com.ralderel.mediaplayer.ui.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.home.HomeViewModel";
    }
  }
}
