/*
 * Supplies RegisteredLeaguesViewModel objects to Dagger. create stores a provider, and each get
 * takes an API from it, casts it to RaldeRelApi.LeagueApiV2 rather than LeagueApi, and passes it
 * to newInstance, so every call constructs a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class RegisteredLeaguesViewModel_Factory implements Factory<RegisteredLeaguesViewModel> {
  private final Provider apiProvider;

  public RegisteredLeaguesViewModel_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisteredLeaguesViewModel get() {
    return newInstance((RaldeRelApi.LeagueApiV2) apiProvider.get());
  }

  public static RegisteredLeaguesViewModel_Factory create(
      Provider apiProvider) {
    return new RegisteredLeaguesViewModel_Factory(apiProvider);
  }

  public static RegisteredLeaguesViewModel newInstance(RaldeRelApi.LeagueApiV2 api) {
    return new RegisteredLeaguesViewModel(api);
  }
}
