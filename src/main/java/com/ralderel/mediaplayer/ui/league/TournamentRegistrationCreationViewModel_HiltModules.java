package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class TournamentRegistrationCreationViewModel_HiltModules {
  private TournamentRegistrationCreationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TournamentRegistrationCreationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Matches the view model's fully qualified name as a plain string, so a rename or package move
     * leaves it stale.
     */
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.TournamentRegistrationCreationViewModel";
    }
  }
}
