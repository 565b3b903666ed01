/*
 * Supplies QuickScoreTournamentMatchViewModel objects to Dagger. create stores a provider of the
 * league API, and each get pulls an API from it, casts it to RaldeRelApi.LeagueApi and hands it to
 * newInstance, which calls the view model constructor, so every call yields a new object.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class QuickScoreTournamentMatchViewModel_Factory implements Factory<QuickScoreTournamentMatchViewModel> {
  private final Provider apiProvider;

  public QuickScoreTournamentMatchViewModel_Factory(
      Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QuickScoreTournamentMatchViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get());
  }

  public static QuickScoreTournamentMatchViewModel_Factory create(
      Provider apiProvider) {
    return new QuickScoreTournamentMatchViewModel_Factory(apiProvider);
  }

  public static QuickScoreTournamentMatchViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new QuickScoreTournamentMatchViewModel(api);
  }
}
