package com.ralderel.mediaplayer.ui.league;

import di.Supplier;

import com.google.android.gms.internal.measurement.G1_2;

/**
 * Has no fields, so create() shares one instance among all callers rather than allocating per
 * call.
 */
public final class LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LeagueRegistrationViewModel_HiltModules.KeyModule.provide();
    G1_2.j(key);
    return key;
  }

  /**
   * INSTANCE is built on first use of instance(), and class initialization ensures a single
   * instance across threads.
   */
  public static final class InstanceHolder {
    private static final LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
