/*
 * Groups two holders for PostViewModel: BindsModule's abstract binds declares it as a ViewModel,
 * and KeyModule.provide returns its fully qualified class name as a key.
 */
package com.ralderel.mediaplayer.ui.post;

import androidx.lifecycle.ViewModel;

public final class PostViewModel_HiltModules {
  private PostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.post.PostViewModel";
    }
  }
}
