/*
 * Turns a TabletopService provider into NotificationClient instances; create() wraps the provider,
 * and each get() resolves it and constructs a fresh client through newInstance.
 */
package com.ralderel.mediaplayer.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationClient_Factory implements Factory<NotificationClient> {
  private final Provider<TabletopService> tabletopServiceProvider;

  public NotificationClient_Factory(Provider<TabletopService> tabletopServiceProvider) {
    this.tabletopServiceProvider = tabletopServiceProvider;
  }

  @Override
  public NotificationClient get() {
    // The provider is read here rather than in the constructor, so the service is obtained lazily,
    // once per client built.
    return newInstance(tabletopServiceProvider.get());
  }

  public static NotificationClient_Factory create(
      Provider<TabletopService> tabletopServiceProvider) {
    return new NotificationClient_Factory(tabletopServiceProvider);
  }

  public static NotificationClient newInstance(TabletopService tabletopService) {
    return new NotificationClient(tabletopService);
  }
}
