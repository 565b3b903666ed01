/*
 * Supplies AccountClient instances to Dagger: get() pulls a TabletopService from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.ralderel.mediaplayer.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountClient_Factory implements Factory<AccountClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public AccountClient_Factory(Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public AccountClient get() {
    // Each call builds a new client; whether clients share one service depends on how the provider
    // is bound.
    return newInstance(tabletopServiceProvider.get());
  }

  public static AccountClient_Factory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new AccountClient_Factory(tabletopServiceProvider);
  }

  public static AccountClient newInstance(TabletopService tabletopService) {
    return new AccountClient(tabletopService);
  }
}
