/*
 * Dagger factory for the CheckoutViewModel key string. Both get and the static provide return
 * KeyModule's string after a null check. Because the factory holds no state, one instance serves
 * every caller.
 */
package com.ralderel.mediaplayer.ui.shop.viewmodels;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns the same instance held by InstanceHolder.
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CheckoutViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides first, and the string from
    // KeyModule is returned as it was.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder class is initialised the first time instance() runs, so the single factory
   * is created lazily and once, with the JVM's class-initialisation locking.
   */
  public static final class InstanceHolder {
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
