/*
 * Creates LeagueHomePageViewModel instances for Dagger. Each get() call asks both stored providers
 * for a value, casts them to LeagueApi and LeagueApiV2, and passes them to newInstance, which
 * calls the constructor in that order. create() wraps a provider pair, and newInstance serves
 * callers that already hold both APIs.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class LeagueHomePageViewModel_Factory implements Factory<LeagueHomePageViewModel> {
  /**
   * Raw provider, so a value that is not a LeagueApi fails the cast in get().
   */
  private final Provider apiProvider;

  private final Provider apiV2Provider;

  public LeagueHomePageViewModel_Factory(Provider apiProvider,
      Provider apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public LeagueHomePageViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get(),
        (RaldeRelApi.LeagueApiV2) apiV2Provider.get());
  }

  public static LeagueHomePageViewModel_Factory create(Provider apiProvider,
      Provider apiV2Provider) {
    return new LeagueHomePageViewModel_Factory(apiProvider, apiV2Provider);
  }

  public static LeagueHomePageViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new LeagueHomePageViewModel(api, apiV2);
  }
}
