/*
 * Provides LeagueOverviewViewModel's key string as a Factory<String>. get() calls the static
 * provide(), which reads KeyModule.provide() and rejects null, and create() always returns the one
 * instance held by InstanceHolder.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LeagueOverviewViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazy holder: INSTANCE is built once, when instance() first loads this class.
   */
  public static final class InstanceHolder {
    private static final LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
