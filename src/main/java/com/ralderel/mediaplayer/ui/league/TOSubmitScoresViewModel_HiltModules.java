package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class TOSubmitScoresViewModel_HiltModules {
  private TOSubmitScoresViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TOSubmitScoresViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Equals the view model's fully qualified name. Renaming or moving that class leaves this
      // string stale.
      return "com.ralderel.mediaplayer.ui.league.TOSubmitScoresViewModel";
    }
  }
}
