/*
 * Exposes LeagueViewModel's key string as a Factory<String>. get() delegates to the static
 * provide(), which reads KeyModule.provide() and null-checks it, and create() returns the one
 * shared instance.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LeagueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LeagueViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built once, on the first instance() call.
   */
  public static final class InstanceHolder {
    private static final LeagueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LeagueViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
