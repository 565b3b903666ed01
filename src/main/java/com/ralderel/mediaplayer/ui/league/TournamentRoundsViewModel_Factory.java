/*
 * Builds TournamentRoundsViewModel from one LeagueApi provider. create keeps the provider
 * unresolved, and each get resolves it and passes the result to newInstance, so every get returns
 * a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class TournamentRoundsViewModel_Factory implements Factory<TournamentRoundsViewModel> {
  private final Provider<RaldeRelApi.LeagueApi> apiProvider;

  public TournamentRoundsViewModel_Factory(Provider<RaldeRelApi.LeagueApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TournamentRoundsViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static TournamentRoundsViewModel_Factory create(Provider<RaldeRelApi.LeagueApi> apiProvider) {
    return new TournamentRoundsViewModel_Factory(apiProvider);
  }

  /**
   * Direct constructor path for callers that already hold an API.
   */
  public static TournamentRoundsViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new TournamentRoundsViewModel(api);
  }
}
