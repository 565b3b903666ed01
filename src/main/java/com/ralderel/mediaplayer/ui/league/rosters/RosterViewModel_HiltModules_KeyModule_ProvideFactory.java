package com.ralderel.mediaplayer.ui.league.rosters;

import di.Supplier;

import com.google.android.gms.internal.measurement.G1_2;

/**
 * Supplies the RosterViewModel key string. It holds no state, so one shared instance serves every
 * caller.
 */
public final class RosterViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance; no new factory is created here.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = RosterViewModel_HiltModules.KeyModule.provide();
    // Null check on the provided key
    G1_2.j(key);
    return key;
  }

  /**
   * The holder class keeps the single instance from being created until getInstance is first
   * called.
   */
  public static final class InstanceHolder {
    private static final RosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RosterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
