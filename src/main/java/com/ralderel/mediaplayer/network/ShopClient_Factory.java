/*
 * Makes ShopClient objects for Dagger from one dependency: get() obtains a TabletopService from
 * the held provider and hands it to newInstance, which calls the constructor.
 */
package com.ralderel.mediaplayer.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopClient_Factory implements Factory<ShopClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public ShopClient_Factory(Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public ShopClient get() {
    // A new ShopClient results from every call; no instance is cached here.
    return newInstance(tabletopServiceProvider.get());
  }

  public static ShopClient_Factory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new ShopClient_Factory(tabletopServiceProvider);
  }

  public static ShopClient newInstance(TabletopService tabletopService) {
    return new ShopClient(tabletopService);
  }
}
