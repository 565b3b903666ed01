/*
 * Dagger factory that reads a Context from its provider on each get and passes it to NetworkModule
 * to obtain a NetworkStatusMonitor.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.extensions.NetworkStatusMonitor;

public final class NetworkModule_ProvideNetworkStatusMonitorFactory implements Factory<NetworkStatusMonitor> {
  private final Provider<Context> applicationContextProvider;

  public NetworkModule_ProvideNetworkStatusMonitorFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NetworkStatusMonitor get() {
    // Each call fetches the context again and asks NetworkModule anew; whether one monitor is
    // shared depends on how this factory is bound.
    return provideNetworkStatusMonitor(applicationContextProvider.get());
  }

  public static NetworkModule_ProvideNetworkStatusMonitorFactory create(
      Provider<Context> applicationContextProvider) {
    return new NetworkModule_ProvideNetworkStatusMonitorFactory(applicationContextProvider);
  }

  public static NetworkStatusMonitor provideNetworkStatusMonitor(Context applicationContext) {
    NetworkStatusMonitor monitor = NetworkModule.INSTANCE.provideNetworkStatusMonitor(applicationContext);
    // Rejects a null monitor with an exception instead of returning it.
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }
}
