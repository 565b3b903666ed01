/*
 * Constructs SectionClient objects on request: the stored TabletopService provider is resolved
 * inside get() and the service becomes the client's only constructor argument.
 */
package com.ralderel.mediaplayer.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionClient_Factory implements Factory<SectionClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public SectionClient_Factory(Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public SectionClient get() {
    return newInstance(tabletopServiceProvider.get());
  }

  public static SectionClient_Factory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new SectionClient_Factory(tabletopServiceProvider);
  }

  /**
   * Bypasses the provider so callers already holding a TabletopService can build a client
   * directly.
   */
  public static SectionClient newInstance(TabletopService tabletopService) {
    return new SectionClient(tabletopService);
  }
}
