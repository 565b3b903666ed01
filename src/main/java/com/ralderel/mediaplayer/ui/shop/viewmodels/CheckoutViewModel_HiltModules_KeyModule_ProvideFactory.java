package com.ralderel.mediaplayer.ui.shop.viewmodels;

import factories.Supplier;

import com.google.android.gms.internal.measurement.G1_2;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the one shared instance, because the factory holds no state.
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CheckoutViewModel_HiltModules.KeyModule.provide();
    // The key passes through G1_2.j first, and the string from KeyModule is returned as it was.
    G1_2.j(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
