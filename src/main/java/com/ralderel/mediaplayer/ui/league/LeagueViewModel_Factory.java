/*
 * Creates LeagueViewModel instances. Each get() call fetches a LeagueApi from the stored provider
 * and passes it to newInstance, so every call yields a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class LeagueViewModel_Factory implements Factory<LeagueViewModel> {
  /**
   * Raw provider, so get() casts its value to LeagueApi.
   */
  private final Provider apiProvider;

  public LeagueViewModel_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeagueViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get());
  }

  public static LeagueViewModel_Factory create(Provider apiProvider) {
    return new LeagueViewModel_Factory(apiProvider);
  }

  public static LeagueViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new LeagueViewModel(api);
  }
}
