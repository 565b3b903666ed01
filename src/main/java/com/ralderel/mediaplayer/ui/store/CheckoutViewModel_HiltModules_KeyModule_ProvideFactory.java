/*
 * Serves the CheckoutViewModel key string as a Dagger Factory. It reads the string from
 * KeyModule.provide and passes it through checkNotNullFromProvides, which rejects a null result.
 */
package com.ralderel.mediaplayer.ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance serves every caller. The holder class creates
    // that instance once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
