package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class UserTournamentRegistrationViewModel_HiltModules {
  private UserTournamentRegistrationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserTournamentRegistrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the view model's fully qualified name as a literal, which a rename would leave
     * unchanged.
     */
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.UserTournamentRegistrationViewModel";
    }
  }
}
