/*
 * Supplies PossibleRegistrationsViewModel objects to Dagger. create wraps a provider of the league
 * API, and each get asks that provider for an API, casts it to RaldeRelApi.LeagueApi and passes it
 * to newInstance, so every call builds a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class PossibleRegistrationsViewModel_Factory implements Factory<PossibleRegistrationsViewModel> {
  private final Provider apiProvider;

  public PossibleRegistrationsViewModel_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PossibleRegistrationsViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get());
  }

  public static PossibleRegistrationsViewModel_Factory create(Provider apiProvider) {
    return new PossibleRegistrationsViewModel_Factory(apiProvider);
  }

  public static PossibleRegistrationsViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new PossibleRegistrationsViewModel(api);
  }
}
