/*
 * Supplies TournamentQualifiersViewModel objects to Dagger. create stores a provider of the league
 * API, and each get asks it for a value, casts that to RaldeRelApi.LeagueApi and passes it to
 * newInstance, so every call builds a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class TournamentQualifiersViewModel_Factory implements Factory<TournamentQualifiersViewModel> {
  private final Provider apiProvider;

  public TournamentQualifiersViewModel_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TournamentQualifiersViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get());
  }

  public static TournamentQualifiersViewModel_Factory create(
      Provider apiProvider) {
    return new TournamentQualifiersViewModel_Factory(apiProvider);
  }

  public static TournamentQualifiersViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new TournamentQualifiersViewModel(api);
  }
}
