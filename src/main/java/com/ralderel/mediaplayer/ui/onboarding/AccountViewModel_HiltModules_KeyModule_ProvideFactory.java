/*
 * Exposes AccountViewModel's key name as a Dagger Factory. Both get and the static provide return
 * KeyModule's string once checkNotNullFromProvides has confirmed it is not null. create hands out
 * one shared factory held by InstanceHolder.
 */
package com.ralderel.mediaplayer.ui.onboarding;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AccountViewModel_HiltModules.KeyModule.provide();
    // Null check on the provided key
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded, so create returns the same stateless
     * instance every time.
     */
    private static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
