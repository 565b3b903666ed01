/*
 * Dagger factory that supplies an AccountClient by taking a TabletopService from its provider and
 * passing it to the network module's provideAccountClient.
 */
package com.skydoves.pokedex.di;

import com.ralderel.mediaplayer.network.AccountClient;
import com.ralderel.mediaplayer.network.TabletopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAccountClientFactory implements Factory<AccountClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public NetworkModule_ProvideAccountClientFactory(
      Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public AccountClient get() {
    // Each get repeats the service lookup and the module call; nothing is cached here.
    return provideAccountClient(tabletopServiceProvider.get());
  }

  public static NetworkModule_ProvideAccountClientFactory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new NetworkModule_ProvideAccountClientFactory(tabletopServiceProvider);
  }

  public static AccountClient provideAccountClient(TabletopService tabletopService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAccountClient(tabletopService));
  }
}
