package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class RegisteredLeaguesViewModel_HiltModules {
  private RegisteredLeaguesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RegisteredLeaguesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Equals the view model's fully qualified name. Renaming or moving the class leaves it stale.
     */
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.RegisteredLeaguesViewModel";
    }
  }
}
