/*
 * Wraps the KeyModule key string in a Dagger factory: get defers to the static provide, which
 * reads KeyModule.provide, checks it for null and returns it.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class QuickScoreTournamentMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickScoreTournamentMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = QuickScoreTournamentMatchViewModel_HiltModules.KeyModule.provide();
    // A @Provides method that is not marked nullable may not yield null in Dagger, so a null key
    // fails at this check.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * With no fields to vary, one factory is enough: it is created when this holder class loads, and
   * create returns that same object every time.
   */
  public static final class InstanceHolder {
    private static final QuickScoreTournamentMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickScoreTournamentMatchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static QuickScoreTournamentMatchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
