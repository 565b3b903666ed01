package com.ralderel.mediaplayer.ui.home;

import di.Supplier;

import com.google.android.gms.internal.measurement.G1_2;

/**
 * Holds no state, so one shared instance from InstanceHolder serves every caller of create().
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = HomeViewModel_HiltModules.KeyModule.provide();
    G1_2.j(key);
    return key;
  }

  /**
   * INSTANCE is created when instance() is first called, and JVM class initialization makes it a
   * single instance across threads.
   */
  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
