/*
 * Produces an EntryClient for each get() call: the single TabletopService provider is resolved at
 * that moment, then newInstance wraps the service in a new client.
 */
package com.ralderel.mediaplayer.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryClient_Factory implements Factory<EntryClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public EntryClient_Factory(Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public EntryClient get() {
    return newInstance(tabletopServiceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static EntryClient_Factory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new EntryClient_Factory(tabletopServiceProvider);
  }

  public static EntryClient newInstance(TabletopService tabletopService) {
    return new EntryClient(tabletopService);
  }
}
