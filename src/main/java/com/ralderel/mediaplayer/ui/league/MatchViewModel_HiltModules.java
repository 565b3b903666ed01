package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class MatchViewModel_HiltModules {
  private MatchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MatchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal MatchViewModel's fully qualified name; Hilt keys view models by it.
      return "com.ralderel.mediaplayer.ui.league.MatchViewModel";
    }
  }
}
