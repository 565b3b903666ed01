/*
 * Creates LeagueRegistrationViewModel instances for Dagger. Each get() call pulls a value from
 * each of the two stored providers, casts them to LeagueApi and LeagueApiV2, and passes them to
 * newInstance, which calls the constructor with the APIs in that order. create() is the static
 * form of the constructor, and newInstance serves callers that already hold both APIs.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class LeagueRegistrationViewModel_Factory implements Factory<LeagueRegistrationViewModel> {
  /**
   * Raw provider, so get() casts its value to LeagueApi and fails on any other type.
   */
  private final Provider apiProvider;

  private final Provider apiV2Provider;

  public LeagueRegistrationViewModel_Factory(Provider apiProvider,
      Provider apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public LeagueRegistrationViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get(),
        (RaldeRelApi.LeagueApiV2) apiV2Provider.get());
  }

  public static LeagueRegistrationViewModel_Factory create(Provider apiProvider,
      Provider apiV2Provider) {
    return new LeagueRegistrationViewModel_Factory(apiProvider, apiV2Provider);
  }

  public static LeagueRegistrationViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new LeagueRegistrationViewModel(api, apiV2);
  }
}
