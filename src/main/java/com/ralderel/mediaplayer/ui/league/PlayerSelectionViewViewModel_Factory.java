/*
 * Creates PlayerSelectionViewViewModel instances. Each get() call fetches a LeagueApi from the
 * stored provider, casts it, and passes it to newInstance, so every call builds a new view model.
 * Callers that already hold the API can call newInstance directly.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class PlayerSelectionViewViewModel_Factory implements Factory<PlayerSelectionViewViewModel> {
  /**
   * Raw provider, so a value that is not a LeagueApi fails the cast in get().
   */
  private final Provider apiProvider;

  public PlayerSelectionViewViewModel_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlayerSelectionViewViewModel get() {
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get());
  }

  public static PlayerSelectionViewViewModel_Factory create(Provider apiProvider) {
    return new PlayerSelectionViewViewModel_Factory(apiProvider);
  }

  public static PlayerSelectionViewViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new PlayerSelectionViewViewModel(api);
  }
}
