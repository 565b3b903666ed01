package com.ralderel.mediaplayer.ui.league;

import di.Supplier;

import com.google.android.gms.internal.measurement.G1_2;

/**
 * Keeps no state, so create() returns the same instance every time rather than a new one.
 */
public final class LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LeagueOverviewViewModel_HiltModules.KeyModule.provide();
    G1_2.j(key);
    return key;
  }

  /**
   * INSTANCE is created on the first call to instance(), and JVM class initialization guarantees
   * only one exists across threads.
   */
  public static final class InstanceHolder {
    private static final LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
