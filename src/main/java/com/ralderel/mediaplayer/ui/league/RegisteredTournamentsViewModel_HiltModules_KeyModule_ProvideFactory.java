package com.ralderel.mediaplayer.ui.league;

import di.Supplier;

import com.google.android.gms.internal.measurement.G1_2;

public final class RegisteredTournamentsViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, since the factory holds no state.
   */
  public static RegisteredTournamentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = RegisteredTournamentsViewModel_HiltModules.KeyModule.provide();
    G1_2.j(key);
    return key;
  }

  /**
   * The JVM initializes this holder once, on first use, so every caller shares INSTANCE without
   * locking.
   */
  public static final class InstanceHolder {
    private static final RegisteredTournamentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredTournamentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static RegisteredTournamentsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
