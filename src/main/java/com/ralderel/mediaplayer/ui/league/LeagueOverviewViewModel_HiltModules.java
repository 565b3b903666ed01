package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class LeagueOverviewViewModel_HiltModules {
  private LeagueOverviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LeagueOverviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal LeagueOverviewViewModel's fully qualified name, because Hilt looks the view
      // model up by it.
      return "com.ralderel.mediaplayer.ui.league.LeagueOverviewViewModel";
    }
  }
}
