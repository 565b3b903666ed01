package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;

public final class PlayerSelectionViewViewModel_HiltModules {
  private PlayerSelectionViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlayerSelectionViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal PlayerSelectionViewViewModel's fully qualified name, because Hilt keys the view
      // model by this string.
      return "com.ralderel.mediaplayer.ui.league.PlayerSelectionViewViewModel";
    }
  }
}
