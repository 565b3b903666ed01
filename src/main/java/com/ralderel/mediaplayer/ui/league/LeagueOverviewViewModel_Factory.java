/*
 * Creates LeagueOverviewViewModel instances for Dagger. Each get() call fetches fresh values from
 * both providers, casts them to LeagueApi and LeagueApiV2, and hands them to newInstance in that
 * order, so every call builds a new view model. create() wraps providers, and newInstance takes
 * ready values.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class LeagueOverviewViewModel_Factory implements Factory<LeagueOverviewViewModel> {
  /**
   * Raw provider, so get() casts its value to LeagueApi and any other type throws
   * ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider apiV2Provider;

  public LeagueOverviewViewModel_Factory(Provider apiProvider,
      Provider apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public LeagueOverviewViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get(),
        (RaldeRelApi.LeagueApiV2) apiV2Provider.get());
  }

  public static LeagueOverviewViewModel_Factory create(Provider apiProvider,
      Provider apiV2Provider) {
    return new LeagueOverviewViewModel_Factory(apiProvider, apiV2Provider);
  }

  public static LeagueOverviewViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new LeagueOverviewViewModel(api, apiV2);
  }
}
