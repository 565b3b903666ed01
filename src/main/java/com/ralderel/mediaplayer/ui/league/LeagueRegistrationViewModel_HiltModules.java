package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class LeagueRegistrationViewModel_HiltModules {
  private LeagueRegistrationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LeagueRegistrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Hilt keys the view model by this fully qualified class name, so it must change with any
      // rename.
      return "com.ralderel.mediaplayer.ui.league.LeagueRegistrationViewModel";
    }
  }
}
