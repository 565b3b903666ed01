package com.ralderel.mediaplayer.download;

import Db.d_2;

import com.google.android.gms.internal.measurement.G1_2;

public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, created on first use through InstanceHolder; the
   * factory holds no state.
   */
  public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The key is defined only in KeyModule.provide, so change it there.
    String key = DownloadViewModel_HiltModules.KeyModule.provide();
    G1_2.j(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
