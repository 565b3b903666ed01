/*
 * Creates TournamentRegistrationViewModel from a LeagueApi provider and a LeagueApiV2 provider.
 * create only stores the providers, and each get resolves both and calls newInstance, so repeated
 * get calls give distinct view models.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class TournamentRegistrationViewModel_Factory implements Factory<TournamentRegistrationViewModel> {
  private final Provider<RaldeRelApi.LeagueApi> apiProvider;

  private final Provider<RaldeRelApi.LeagueApiV2> apiV2Provider;

  public TournamentRegistrationViewModel_Factory(Provider<RaldeRelApi.LeagueApi> apiProvider,
      Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public TournamentRegistrationViewModel get() {
    // Resolution happens on each call, not at construction, so a provider that cannot yet supply
    // its API fails here rather than in create.
    return newInstance(apiProvider.get(), apiV2Provider.get());
  }

  public static TournamentRegistrationViewModel_Factory create(Provider<RaldeRelApi.LeagueApi> apiProvider,
      Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    return new TournamentRegistrationViewModel_Factory(apiProvider, apiV2Provider);
  }

  public static TournamentRegistrationViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new TournamentRegistrationViewModel(api, apiV2);
  }
}
