package com.ralderel.mediaplayer.di;

import Db.Factory;

import Gb.Provider;

import android.content.Context;

import com.google.android.gms.internal.measurement.G1_2;
import com.ralderel.mediaplayer.extensions.NetworkStatusMonitor;

/**
 * The monitor is built from a Context alone, read from the provider on each get().
 */
public final class NetworkModule_ProvideNetworkStatusMonitorFactory implements Factory<NetworkStatusMonitor> {
  private final Provider<Context> applicationContextProvider;

  public NetworkModule_ProvideNetworkStatusMonitorFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NetworkStatusMonitor get() {
    return provideNetworkStatusMonitor(applicationContextProvider.get());
  }

  public static NetworkModule_ProvideNetworkStatusMonitorFactory create(
      Provider<Context> applicationContextProvider) {
    return new NetworkModule_ProvideNetworkStatusMonitorFactory(applicationContextProvider);
  }

  /**
   * NetworkModule decides how the monitor uses the context it is given.
   */
  public static NetworkStatusMonitor provideNetworkStatusMonitor(Context applicationContext) {
    NetworkStatusMonitor monitor = NetworkModule.INSTANCE.provideNetworkStatusMonitor(applicationContext);
    G1_2.j(monitor);
    return monitor;
  }
}
