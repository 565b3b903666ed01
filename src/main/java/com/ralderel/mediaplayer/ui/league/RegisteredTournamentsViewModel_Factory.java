/*
 * Supplies RegisteredTournamentsViewModel objects to Dagger. create keeps a provider named for the
 * second API version, and each get pulls a value from it, casts it to RaldeRelApi.LeagueApiV2 and
 * passes it to newInstance, which calls the constructor, so every call makes a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class RegisteredTournamentsViewModel_Factory implements Factory<RegisteredTournamentsViewModel> {
  private final Provider apiV2Provider;

  public RegisteredTournamentsViewModel_Factory(
      Provider apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public RegisteredTournamentsViewModel get() {
    return newInstance((RaldeRelApi.LeagueApiV2) apiV2Provider.get());
  }

  public static RegisteredTournamentsViewModel_Factory create(
      Provider apiV2Provider) {
    return new RegisteredTournamentsViewModel_Factory(apiV2Provider);
  }

  public static RegisteredTournamentsViewModel newInstance(RaldeRelApi.LeagueApiV2 apiV2) {
    return new RegisteredTournamentsViewModel(apiV2);
  }
}
