package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class QuickScoreTournamentMatchViewModel_HiltModules {
  private QuickScoreTournamentMatchViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(QuickScoreTournamentMatchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Equals the view model's fully qualified name. Renaming or moving that class leaves this
     * string stale.
     */
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.QuickScoreTournamentMatchViewModel";
    }
  }
}
