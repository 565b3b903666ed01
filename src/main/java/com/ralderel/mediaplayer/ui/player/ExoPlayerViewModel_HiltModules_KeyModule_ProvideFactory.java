package com.ralderel.mediaplayer.ui.player;

import Db.d_2;

import com.google.android.gms.internal.measurement.G1_2;

public final class ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public String get() {
    return provide();
  }

  public static ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so every caller shares one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ExoPlayerViewModel_HiltModules.KeyModule.provide();
    // The key is passed to G1_2.j before it is returned; every call returns the same literal.
    G1_2.j(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
