/*
 * Supplies the NetworkStatusMonitor key string through Dagger's Factory interface, and create
 * always returns one shared instance kept in a nested holder class.
 */
package com.ralderel.mediaplayer.extensions;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkStatusMonitor_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkStatusMonitor_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = NetworkStatusMonitor_HiltModules.KeyModule.provide();
    // Fails if the provided key is null
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first initialized, so every create call
     * returns the same object without locking.
     */
    private static final NetworkStatusMonitor_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkStatusMonitor_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static NetworkStatusMonitor_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
