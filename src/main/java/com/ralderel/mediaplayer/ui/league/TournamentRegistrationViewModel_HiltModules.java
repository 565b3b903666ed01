package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class TournamentRegistrationViewModel_HiltModules {
  private TournamentRegistrationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TournamentRegistrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the view model's fully qualified name as a literal. Renaming or moving the class
     * leaves this string unchanged.
     */
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.TournamentRegistrationViewModel";
    }
  }
}
