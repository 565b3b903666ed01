/*
 * Hands the TournamentRegistrationViewModel key string to the graph as a Factory of String,
 * delegating to KeyModule.provide and null-checking the result. create returns the single instance
 * kept by InstanceHolder, since the factory holds no state.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = TournamentRegistrationViewModel_HiltModules.KeyModule.provide();
    // A null key throws NullPointerException here rather than reaching the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final TournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
