package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class TournamentViewModel_HiltModules {
  private TournamentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TournamentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This is a plain literal of the view model's fully qualified name, so a package move would
     * leave it stale.
     */
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.TournamentViewModel";
    }
  }
}
