/*
 * Dagger factory for InboxDataSource. Each get call asks the provider for an InboxClient and
 * builds a new data source through newInstance. create wraps a provider, and newInstance takes a
 * client directly.
 */
package com.ralderel.mediaplayer.repository;

import com.ralderel.mediaplayer.network.InboxClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxDataSource_Factory implements Factory<InboxDataSource> {
  private final Provider<InboxClient> inboxClientProvider;

  public InboxDataSource_Factory(Provider<InboxClient> inboxClientProvider) {
    this.inboxClientProvider = inboxClientProvider;
  }

  @Override
  public InboxDataSource get() {
    return newInstance(inboxClientProvider.get());
  }

  public static InboxDataSource_Factory create(Provider<InboxClient> inboxClientProvider) {
    return new InboxDataSource_Factory(inboxClientProvider);
  }

  public static InboxDataSource newInstance(InboxClient inboxClient) {
    return new InboxDataSource(inboxClient);
  }
}
