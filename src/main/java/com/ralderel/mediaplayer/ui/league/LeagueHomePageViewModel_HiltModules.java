package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class LeagueHomePageViewModel_HiltModules {
  private LeagueHomePageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LeagueHomePageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Hilt keys view models by this fully qualified name, so it must track any rename.
      return "com.ralderel.mediaplayer.ui.league.LeagueHomePageViewModel";
    }
  }
}
