/*
 * Supplies MediaRouteViewModel's key string as a Dagger Factory: get() and the static provide()
 * both read KeyModule.provide(), and create() hands out one shared factory object.
 */
package com.ralderel.mediaplayer.ui.post;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = MediaRouteViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned, and the same string is returned.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * INSTANCE is built only when create() first touches this nested class, and every create() call
   * after that returns the same object.
   */
  public static final class InstanceHolder {
    private static final MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
