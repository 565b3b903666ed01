/*
 * Dagger factory that turns a TabletopService from its provider into a SectionClient by calling
 * the network module's provideSectionClient.
 */
package com.skydoves.pokedex.di;

import com.ralderel.mediaplayer.network.SectionClient;
import com.ralderel.mediaplayer.network.TabletopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSectionClientFactory implements Factory<SectionClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public NetworkModule_ProvideSectionClientFactory(
      Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public SectionClient get() {
    // Each call runs the module method again; reuse depends on how the graph scopes this factory.
    return provideSectionClient(tabletopServiceProvider.get());
  }

  public static NetworkModule_ProvideSectionClientFactory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new NetworkModule_ProvideSectionClientFactory(tabletopServiceProvider);
  }

  public static SectionClient provideSectionClient(TabletopService tabletopService) {
    // The null check makes a null from the module fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSectionClient(tabletopService));
  }
}
