/*
 * Makes CommentViewModel available to Dagger under its fully qualified class name, as a ViewModel
 * map entry keyed by that name and as a string in a set.
 */
package com.ralderel.mediaplayer.ui.comment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module that binds the ViewModel into the map with the key "com.ralderel.mediaplayer.ui.comment.CommentViewModel".
 */
public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body; Dagger puts the CommentViewModel it is given into the map
     * as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.comment.CommentViewModel")
    public abstract ViewModel binds(CommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey literal above character for character, or the set entry and the
      // map key diverge.
      return "com.ralderel.mediaplayer.ui.comment.CommentViewModel";
    }
  }
}
