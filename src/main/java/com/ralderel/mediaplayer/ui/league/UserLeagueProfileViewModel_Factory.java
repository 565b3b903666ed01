/*
 * Creates UserLeagueProfileViewModel from a LeagueApi provider and a LeagueApiV2 provider. create
 * stores them, and each get resolves both and hands them to newInstance, giving a fresh view model
 * per call.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class UserLeagueProfileViewModel_Factory implements Factory<UserLeagueProfileViewModel> {
  private final Provider<RaldeRelApi.LeagueApi> apiProvider;

  private final Provider<RaldeRelApi.LeagueApiV2> apiV2Provider;

  public UserLeagueProfileViewModel_Factory(Provider<RaldeRelApi.LeagueApi> apiProvider,
      Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public UserLeagueProfileViewModel get() {
    // LeagueApi is resolved before LeagueApiV2, matching the constructor. The providers' own scope
    // decides whether the APIs are shared.
    return newInstance(apiProvider.get(), apiV2Provider.get());
  }

  public static UserLeagueProfileViewModel_Factory create(Provider<RaldeRelApi.LeagueApi> apiProvider,
      Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    return new UserLeagueProfileViewModel_Factory(apiProvider, apiV2Provider);
  }

  public static UserLeagueProfileViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new UserLeagueProfileViewModel(api, apiV2);
  }
}
