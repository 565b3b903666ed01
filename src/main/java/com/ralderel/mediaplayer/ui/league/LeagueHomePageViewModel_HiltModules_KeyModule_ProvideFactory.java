/*
 * Exposes LeagueHomePageViewModel's key string as a Factory<String>. get() delegates to the static
 * provide(), which reads KeyModule.provide() and null-checks the result, and create() returns a
 * single shared instance from InstanceHolder.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LeagueHomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueHomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LeagueHomePageViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException when the key is null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created once, when instance() first initializes this holder class.
   */
  public static final class InstanceHolder {
    private static final LeagueHomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueHomePageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LeagueHomePageViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
