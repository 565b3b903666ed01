/*
 * Builds AccountRepository objects for Dagger from four providers: the main API, its LeagueApiV2
 * variant, an account client and a security service. get pulls one value from each provider in
 * constructor order and passes them to newInstance, so each get call creates a new repository.
 * create wraps the providers into a factory, while newInstance builds directly from values already
 * in hand.
 */
package com.ralderel.mediaplayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;
import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.network.AccountClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  // Providers are held rather than values, so their results are fetched at each get call, not at
  // construction.
  private final Provider<RaldeRelApi> ttApiProvider;

  private final Provider<RaldeRelApi.LeagueApiV2> ttApiV2Provider;

  private final Provider<AccountClient> accountClientProvider;

  private final Provider<SecurityService> securityServiceProvider;

  public AccountRepository_Factory(Provider<RaldeRelApi> ttApiProvider,
      Provider<RaldeRelApi.LeagueApiV2> ttApiV2Provider, Provider<AccountClient> accountClientProvider,
      Provider<SecurityService> securityServiceProvider) {
    this.ttApiProvider = ttApiProvider;
    this.ttApiV2Provider = ttApiV2Provider;
    this.accountClientProvider = accountClientProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(ttApiProvider.get(), ttApiV2Provider.get(), accountClientProvider.get(), securityServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<RaldeRelApi> ttApiProvider,
      Provider<RaldeRelApi.LeagueApiV2> ttApiV2Provider, Provider<AccountClient> accountClientProvider,
      Provider<SecurityService> securityServiceProvider) {
    return new AccountRepository_Factory(ttApiProvider, ttApiV2Provider, accountClientProvider, securityServiceProvider);
  }

  // A plain constructor call with no checks; the values passed in go straight to
  // AccountRepository.
  public static AccountRepository newInstance(RaldeRelApi ttApi,
      RaldeRelApi.LeagueApiV2 ttApiV2, AccountClient accountClient, SecurityService securityService) {
    return new AccountRepository(ttApi, ttApiV2, accountClient, securityService);
  }
}
