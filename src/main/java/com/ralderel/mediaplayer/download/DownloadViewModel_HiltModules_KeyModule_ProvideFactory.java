/*
 * Supplies the DownloadViewModel key string through the Factory interface by delegating to
 * KeyModule.provide and rejecting a null result with an exception.
 */
package com.ralderel.mediaplayer.download;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create always returns the one INSTANCE held by the nested
    // holder class, which is built when that holder class is first initialised.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = DownloadViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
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
