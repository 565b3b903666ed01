/*
 * Creates VideoClient instances: create() and the constructor keep a TabletopService provider, and
 * get() resolves it each time before newInstance builds the client.
 */
package com.ralderel.mediaplayer.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoClient_Factory implements Factory<VideoClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public VideoClient_Factory(Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public VideoClient get() {
    // Nothing is cached in this factory, so repeated calls return distinct VideoClient objects.
    return newInstance(tabletopServiceProvider.get());
  }

  public static VideoClient_Factory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new VideoClient_Factory(tabletopServiceProvider);
  }

  public static VideoClient newInstance(TabletopService tabletopService) {
    return new VideoClient(tabletopService);
  }
}
