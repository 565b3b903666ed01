/*
 * Dagger factory that produces a NotificationClient from a TabletopService: get reads the service
 * provider, then calls provideNotificationClient on the network module's INSTANCE.
 */
package com.skydoves.pokedex.di;

import com.ralderel.mediaplayer.network.NotificationClient;
import com.ralderel.mediaplayer.network.TabletopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNotificationClientFactory implements Factory<NotificationClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public NetworkModule_ProvideNotificationClientFactory(
      Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public NotificationClient get() {
    // The provider is consulted on each get, so repeated calls receive the same service or a new
    // one depending on its scope.
    return provideNotificationClient(tabletopServiceProvider.get());
  }

  public static NetworkModule_ProvideNotificationClientFactory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new NetworkModule_ProvideNotificationClientFactory(tabletopServiceProvider);
  }

  public static NotificationClient provideNotificationClient(TabletopService tabletopService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationClient(tabletopService));
  }
}
