/*
 * Delivers the TournamentRoundsViewModel key as a Factory of String by calling KeyModule.provide
 * and rejecting null. The factory is stateless, so create returns the one instance held by
 * InstanceHolder.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TournamentRoundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentRoundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = TournamentRoundsViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created on first access of InstanceHolder, once per class loader, under the JVM's
     * class-initialization lock.
     */
    private static final TournamentRoundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentRoundsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TournamentRoundsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
