/*
 * Builds TournamentRegistrationCreationViewModel from two league API providers. create stores the
 * providers without resolving them, and each get call resolves both and passes them to
 * newInstance, so every call yields a fresh view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class TournamentRegistrationCreationViewModel_Factory implements Factory<TournamentRegistrationCreationViewModel> {
  private final Provider<RaldeRelApi.LeagueApi> apiProvider;

  private final Provider<RaldeRelApi.LeagueApiV2> apiV2Provider;

  public TournamentRegistrationCreationViewModel_Factory(Provider<RaldeRelApi.LeagueApi> apiProvider,
      Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public TournamentRegistrationCreationViewModel get() {
    // The providers are asked in constructor-argument order, LeagueApi first and then LeagueApiV2.
    // Whether they return shared or new objects depends on their own scope.
    return newInstance(apiProvider.get(), apiV2Provider.get());
  }

  public static TournamentRegistrationCreationViewModel_Factory create(
      Provider<RaldeRelApi.LeagueApi> apiProvider, Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    return new TournamentRegistrationCreationViewModel_Factory(apiProvider, apiV2Provider);
  }

  /**
   * Static entry for callers that already hold resolved APIs, skipping the providers entirely.
   */
  public static TournamentRegistrationCreationViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new TournamentRegistrationCreationViewModel(api, apiV2);
  }
}
