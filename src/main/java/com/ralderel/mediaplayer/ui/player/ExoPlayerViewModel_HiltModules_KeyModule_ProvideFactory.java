/*
 * Exposes the ExoPlayerViewModel key string through a Factory: get() and the static provide() both
 * return the KeyModule string, and create() hands out one shared instance.
 */
package com.ralderel.mediaplayer.ui.player;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is a nested class, so INSTANCE is built on its first use and is then reused
    // by each later call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ExoPlayerViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned; every call returns the same literal.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
