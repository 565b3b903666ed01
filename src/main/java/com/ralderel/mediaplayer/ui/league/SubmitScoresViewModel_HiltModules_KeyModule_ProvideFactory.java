/*
 * Wraps the KeyModule key in a Dagger factory: get calls the static provide, which reads
 * KeyModule.provide, checks it for null and returns it.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = SubmitScoresViewModel_HiltModules.KeyModule.provide();
    // Under Dagger's rules a @Provides method not marked nullable must not return null, so a null
    // key throws here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Having no state, the factory needs one instance, built when this holder class loads and
   * returned by every create call.
   */
  public static final class InstanceHolder {
    private static final SubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
