/*
 * Gives Hilt a fixed string key naming YoutubePlayerViewModel and an abstract binding that exposes
 * a YoutubePlayerViewModel as a ViewModel.
 */
package com.ralderel.mediaplayer.ui.player;

import androidx.lifecycle.ViewModel;

public final class YoutubePlayerViewModel_HiltModules {
  private YoutubePlayerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.player.YoutubePlayerViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(YoutubePlayerViewModel vm);
  }
}
