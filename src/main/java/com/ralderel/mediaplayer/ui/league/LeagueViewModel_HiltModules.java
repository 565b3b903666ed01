package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class LeagueViewModel_HiltModules {
  private LeagueViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LeagueViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal LeagueViewModel's fully qualified name; Hilt keys view models by it.
      return "com.ralderel.mediaplayer.ui.league.LeagueViewModel";
    }
  }
}
