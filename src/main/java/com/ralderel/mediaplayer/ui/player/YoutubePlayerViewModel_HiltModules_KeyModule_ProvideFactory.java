package com.ralderel.mediaplayer.ui.player;

import Db.d_2;

import com.google.android.gms.internal.measurement.G1_2;

public final class YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public String get() {
    return provide();
  }

  public static YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is initialized on first access, so all callers share one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YoutubePlayerViewModel_HiltModules.KeyModule.provide();
    // The key goes through G1_2.j before it is returned, and every call returns the same literal.
    G1_2.j(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
