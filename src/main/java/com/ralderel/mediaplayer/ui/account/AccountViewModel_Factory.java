/*
 * Builds AccountViewModel instances for Dagger from two providers, one per constructor argument.
 * get() asks each provider for a value and passes both to newInstance, which calls the constructor
 * directly. The static create() and newInstance() entry points let wiring code start from either
 * providers or plain objects.
 */
package com.ralderel.mediaplayer.ui.account;

import com.ralderel.mediaplayer.network.NotificationClient;
import com.ralderel.mediaplayer.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<NotificationClient> notificationClientProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationClient> notificationClientProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationClientProvider = notificationClientProvider;
  }

  @Override
  public AccountViewModel get() {
    // Both providers are queried on every call, so each get() returns a new AccountViewModel.
    // Whether the repository and client are shared between view models depends on the providers
    // supplied.
    return newInstance(accountRepositoryProvider.get(), notificationClientProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationClient> notificationClientProvider) {
    return new AccountViewModel_Factory(accountRepositoryProvider, notificationClientProvider);
  }

  public static AccountViewModel newInstance(AccountRepository accountRepository,
      NotificationClient notificationClient) {
    return new AccountViewModel(accountRepository, notificationClient);
  }
}
