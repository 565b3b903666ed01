/*
 * Offers the UserLeagueProfileViewModel key as a Factory of String by delegating to
 * KeyModule.provide and rejecting a null result. create returns the shared, stateless instance
 * from InstanceHolder.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class UserLeagueProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserLeagueProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = UserLeagueProfileViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException on null, so a missing key stops here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built lazily on first access to the holder, exactly once, and thread-safe through class
     * initialization.
     */
    private static final UserLeagueProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserLeagueProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UserLeagueProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
