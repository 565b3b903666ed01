package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class TournamentRoundsViewModel_HiltModules {
  private TournamentRoundsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TournamentRoundsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal equals the view model's fully qualified name and will not track a rename.
     */
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.TournamentRoundsViewModel";
    }
  }
}
