/*
 * Builds NetworkStatusMonitor objects for Dagger, giving each one a Context taken from the stored
 * provider.
 */
package com.ralderel.mediaplayer.extensions;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class NetworkStatusMonitor_Factory implements Factory<NetworkStatusMonitor> {
  private final Provider<Context> applicationContextProvider;

  public NetworkStatusMonitor_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NetworkStatusMonitor get() {
    // Nothing is cached here: each call asks the provider for a Context and builds a new monitor
    // around it.
    return newInstance(applicationContextProvider.get());
  }

  public static NetworkStatusMonitor_Factory create(Provider<Context> applicationContextProvider) {
    return new NetworkStatusMonitor_Factory(applicationContextProvider);
  }

  public static NetworkStatusMonitor newInstance(Context applicationContext) {
    return new NetworkStatusMonitor(applicationContext);
  }
}
