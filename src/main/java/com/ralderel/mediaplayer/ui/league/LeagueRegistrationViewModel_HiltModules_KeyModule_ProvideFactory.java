/*
 * Offers LeagueRegistrationViewModel's key string through a Factory<String>. get() forwards to the
 * static provide(), which reads KeyModule.provide() and null-checks it, and create() returns the
 * single instance kept in InstanceHolder.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LeagueRegistrationViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException rather than return a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is constructed once, when instance() first triggers this class's initialization.
   */
  public static final class InstanceHolder {
    private static final LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
