package com.ralderel.mediaplayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<RaldeRelApi> ttApiProvider;

  private final Provider<RaldeRelApi.LeagueApiV2> ttApiV2Provider;

  public AccountRepository_Factory(Provider<RaldeRelApi> ttApiProvider,
      Provider<RaldeRelApi.LeagueApiV2> ttApiV2Provider) {
    this.ttApiProvider = ttApiProvider;
    this.ttApiV2Provider = ttApiV2Provider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(ttApiProvider.get(), ttApiV2Provider.get());
  }

  public static AccountRepository_Factory create(Provider<RaldeRelApi> ttApiProvider,
      Provider<RaldeRelApi.LeagueApiV2> ttApiV2Provider) {
    return new AccountRepository_Factory(ttApiProvider, ttApiV2Provider);
  }

  // Static so generated code can build the repository directly from already resolved dependencies,
  // without a factory object.
  public static AccountRepository newInstance(RaldeRelApi ttApi,
      RaldeRelApi.LeagueApiV2 ttApiV2) {
    return new AccountRepository(ttApi, ttApiV2);
  }
}
