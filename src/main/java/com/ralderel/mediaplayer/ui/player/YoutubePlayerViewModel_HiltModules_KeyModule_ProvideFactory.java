/*
 * Returns the YoutubePlayerViewModel key string through a Factory; get() delegates to the static
 * provide(), which reads KeyModule.provide().
 */
package com.ralderel.mediaplayer.ui.player;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE lives in a nested holder class, so it is created when create() first touches it and
    // is then shared by each caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YoutubePlayerViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned, and every call returns the same literal.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
