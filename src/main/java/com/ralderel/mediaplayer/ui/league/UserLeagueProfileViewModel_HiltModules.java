package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class UserLeagueProfileViewModel_HiltModules {
  private UserLeagueProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserLeagueProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The fully qualified view model name is a literal, so a rename or move does not update it.
     */
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.UserLeagueProfileViewModel";
    }
  }
}
