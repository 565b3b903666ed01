/*
 * Groups two holders for MediaRouteViewModel: BindsModule's abstract binds declares it as a
 * ViewModel, and KeyModule.provide returns its fully qualified class name as the key.
 */
package com.ralderel.mediaplayer.ui.post;

import androidx.lifecycle.ViewModel;

public final class MediaRouteViewModel_HiltModules {
  private MediaRouteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MediaRouteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.post.MediaRouteViewModel";
    }
  }
}
