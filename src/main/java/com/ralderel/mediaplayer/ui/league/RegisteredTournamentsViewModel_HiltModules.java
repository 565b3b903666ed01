package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class RegisteredTournamentsViewModel_HiltModules {
  private RegisteredTournamentsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RegisteredTournamentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Equals the view model's fully qualified name. Renaming or moving the class leaves it
      // stale.
      return "com.ralderel.mediaplayer.ui.league.RegisteredTournamentsViewModel";
    }
  }
}
