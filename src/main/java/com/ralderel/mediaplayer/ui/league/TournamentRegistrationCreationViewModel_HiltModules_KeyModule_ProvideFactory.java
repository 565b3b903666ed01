/*
 * Wraps TournamentRegistrationCreationViewModel_HiltModules.KeyModule.provide as a Factory of
 * String, checking the key against null before returning it. Because the factory holds no state,
 * create hands out one holder-owned instance.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TournamentRegistrationCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentRegistrationCreationViewModel_HiltModules_KeyModule_ProvideFactory create(

      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = TournamentRegistrationCreationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: the JVM creates INSTANCE once, on first use of the holder class, and
     * class-initialization locking makes that single creation thread-safe.
     */
    private static final TournamentRegistrationCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentRegistrationCreationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TournamentRegistrationCreationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
