/*
 * Builds RosterViewModel instances for Dagger. The factory holds providers for the two league API
 * interfaces. On each get call it asks both providers for a value and passes them to the
 * constructor.
 */
package com.ralderel.mediaplayer.ui.league.rosters;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class RosterViewModel_Factory implements Factory<RosterViewModel> {
  private final Provider<RaldeRelApi.LeagueApi> apiProvider;

  private final Provider<RaldeRelApi.LeagueApiV2> apiV2Provider;

  public RosterViewModel_Factory(Provider<RaldeRelApi.LeagueApi> apiProvider,
      Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public RosterViewModel get() {
    // Both providers are read on every call; LeagueApi goes before LeagueApiV2 to match the
    // constructor's parameter order.
    return newInstance(apiProvider.get(), apiV2Provider.get());
  }

  public static RosterViewModel_Factory create(Provider<RaldeRelApi.LeagueApi> api,
      Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    return new RosterViewModel_Factory(api, apiV2Provider);
  }

  public static RosterViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new RosterViewModel(api, apiV2);
  }
}
