/*
 * Supplies HomeViewModel's key string through Dagger's Factory interface. get() delegates to the
 * static provide(), which reads HomeViewModel_HiltModules.KeyModule.provide() and null-checks it,
 * while create() hands out one shared instance.
 */
package com.ralderel.mediaplayer.ui.home;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = HomeViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is null instead of returning null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is built once, when the first instance() call initializes this class.
   */
  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
