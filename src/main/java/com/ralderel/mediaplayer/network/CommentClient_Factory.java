/*
 * Creates CommentClient objects by resolving the held TabletopService provider in get() and
 * passing the result to the static newInstance, which constructs the client.
 */
package com.ralderel.mediaplayer.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentClient_Factory implements Factory<CommentClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public CommentClient_Factory(Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public CommentClient get() {
    return newInstance(tabletopServiceProvider.get());
  }

  public static CommentClient_Factory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new CommentClient_Factory(tabletopServiceProvider);
  }

  /**
   * Can be called directly when a TabletopService is already at hand, skipping the provider
   * entirely.
   */
  public static CommentClient newInstance(TabletopService tabletopService) {
    return new CommentClient(tabletopService);
  }
}
