/*
 * Exposes the key string from KeyModule as a Dagger factory: get and the static provide both read
 * KeyModule.provide, null-check the result and return it.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PossibleRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PossibleRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PossibleRegistrationsViewModel_HiltModules.KeyModule.provide();
    // Dagger rejects null from a @Provides method that is not marked nullable, so a null key
    // throws here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The factory holds no state, so one instance, made when this holder class first loads, is
   * returned by every create call.
   */
  public static final class InstanceHolder {
    private static final PossibleRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PossibleRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PossibleRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
