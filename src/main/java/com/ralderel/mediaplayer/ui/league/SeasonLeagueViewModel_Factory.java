/*
 * Supplies SeasonLeagueViewModel objects to Dagger. create wraps a provider of the league API, and
 * each get takes a value from it, casts it to RaldeRelApi.LeagueApi and passes it to newInstance,
 * so every call constructs a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class SeasonLeagueViewModel_Factory implements Factory<SeasonLeagueViewModel> {
  private final Provider apiProvider;

  public SeasonLeagueViewModel_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SeasonLeagueViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get());
  }

  public static SeasonLeagueViewModel_Factory create(
      Provider apiProvider) {
    return new SeasonLeagueViewModel_Factory(apiProvider);
  }

  public static SeasonLeagueViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new SeasonLeagueViewModel(api);
  }
}
