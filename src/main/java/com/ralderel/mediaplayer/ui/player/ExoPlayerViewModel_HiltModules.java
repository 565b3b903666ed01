/*
 * Supplies Hilt with two things for ExoPlayerViewModel: a fixed string key naming the class, and
 * an abstract binding that exposes it as a ViewModel.
 */
package com.ralderel.mediaplayer.ui.player;

import androidx.lifecycle.ViewModel;

public final class ExoPlayerViewModel_HiltModules {
  private ExoPlayerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.player.ExoPlayerViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExoPlayerViewModel vm);
  }
}
