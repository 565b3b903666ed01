/*
 * Creates MatchViewModel instances. Each get() call pulls a LeagueApi from the stored provider and
 * hands it to newInstance, which returns a new view model every time.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
  /**
   * Raw provider, so get() casts its value to LeagueApi.
   */
  private final Provider apiProvider;

  public MatchViewModel_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MatchViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get());
  }

  public static MatchViewModel_Factory create(Provider apiProvider) {
    return new MatchViewModel_Factory(apiProvider);
  }

  public static MatchViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new MatchViewModel(api);
  }
}
