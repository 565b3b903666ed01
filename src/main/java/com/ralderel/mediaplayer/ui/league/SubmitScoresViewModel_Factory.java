/*
 * Supplies SubmitScoresViewModel objects to Dagger from two providers, one per league API version.
 * create stores both, and each get pulls a value from each, casts them to RaldeRelApi.LeagueApi
 * and RaldeRelApi.LeagueApiV2 and passes them to newInstance, which calls the constructor, so
 * every call makes a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class SubmitScoresViewModel_Factory implements Factory<SubmitScoresViewModel> {
  private final Provider apiProvider;

  private final Provider apiV2Provider;

  public SubmitScoresViewModel_Factory(Provider apiProvider,
      Provider apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public SubmitScoresViewModel get() {
    // Provider order matters for the casts: apiProvider must yield the LeagueApi and apiV2Provider
    // the LeagueApiV2, the same order create and the constructor use.
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get(),
        (RaldeRelApi.LeagueApiV2) apiV2Provider.get());
  }

  public static SubmitScoresViewModel_Factory create(Provider apiProvider,
      Provider apiV2Provider) {
    return new SubmitScoresViewModel_Factory(apiProvider, apiV2Provider);
  }

  public static SubmitScoresViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new SubmitScoresViewModel(api, apiV2);
  }
}
