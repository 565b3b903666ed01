/*
 * Provides MatchViewModel's key string as a Factory<String>. get() calls the static provide(),
 * which reads KeyModule.provide() and rejects null, and create() returns one shared instance.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = MatchViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException when the key is null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder class whose INSTANCE is created once, on first use.
   */
  public static final class InstanceHolder {
    private static final MatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MatchViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
