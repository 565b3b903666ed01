/*
 * Supplies the string key naming TournamentQualifiersViewModel to the dependency graph, wrapping
 * KeyModule.provide so its result is null-checked before anyone receives it. One shared, stateless
 * instance serves every request, through create or the holder.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TournamentQualifiersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentQualifiersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = TournamentQualifiersViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if provide ever returns null, so a broken key fails here instead
    // of entering the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final TournamentQualifiersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentQualifiersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TournamentQualifiersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
