/*
 * Produces InboxViewModel instances for Dagger from two providers, one for the data source and one
 * for the client. get() obtains a value from each and passes both to newInstance, which invokes
 * the constructor. create() builds the factory from providers.
 */
package com.ralderel.mediaplayer.ui.inbox;

import com.ralderel.mediaplayer.network.InboxClient;
import com.ralderel.mediaplayer.repository.InboxDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<InboxDataSource> inboxDataSourceProvider;

  private final Provider<InboxClient> inboxClientProvider;

  public InboxViewModel_Factory(Provider<InboxDataSource> inboxDataSourceProvider,
      Provider<InboxClient> inboxClientProvider) {
    this.inboxDataSourceProvider = inboxDataSourceProvider;
    this.inboxClientProvider = inboxClientProvider;
  }

  @Override
  public InboxViewModel get() {
    // Values are fetched on every call, data source first and then client, matching the
    // constructor's parameter order. Each call returns a new InboxViewModel.
    return newInstance(inboxDataSourceProvider.get(), inboxClientProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<InboxDataSource> inboxDataSourceProvider,
      Provider<InboxClient> inboxClientProvider) {
    return new InboxViewModel_Factory(inboxDataSourceProvider, inboxClientProvider);
  }

  public static InboxViewModel newInstance(InboxDataSource inboxDataSource,
      InboxClient inboxClient) {
    return new InboxViewModel(inboxDataSource, inboxClient);
  }
}
