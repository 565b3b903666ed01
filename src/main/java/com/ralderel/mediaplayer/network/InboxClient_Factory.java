/*
 * Supplies InboxClient instances: get() resolves the TabletopService provider held since
 * construction and passes the service to newInstance, which builds the client.
 */
package com.ralderel.mediaplayer.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxClient_Factory implements Factory<InboxClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public InboxClient_Factory(Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public InboxClient get() {
    return newInstance(tabletopServiceProvider.get());
  }

  /**
   * Static entry point that wraps a provider; it does the same as calling the public constructor.
   */
  public static InboxClient_Factory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new InboxClient_Factory(tabletopServiceProvider);
  }

  public static InboxClient newInstance(TabletopService tabletopService) {
    return new InboxClient(tabletopService);
  }
}
