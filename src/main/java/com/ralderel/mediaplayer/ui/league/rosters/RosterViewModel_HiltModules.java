package com.ralderel.mediaplayer.ui.league.rosters;

import androidx.lifecycle.ViewModel;

public final class RosterViewModel_HiltModules {
  private RosterViewModel_HiltModules() {
  }

  /**
   * Maps RosterViewModel to the ViewModel type. It has no body and declares the binding only.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RosterViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This must match RosterViewModel's fully qualified name. Update it if the class is moved or
      // renamed.
      return "com.ralderel.mediaplayer.ui.league.rosters.RosterViewModel";
    }
  }
}
