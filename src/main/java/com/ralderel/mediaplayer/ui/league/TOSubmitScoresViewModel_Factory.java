/*
 * Supplies TOSubmitScoresViewModel objects to Dagger using two providers, one for each league API
 * version. create stores them, and each get draws one value from each, casts the pair to
 * RaldeRelApi.LeagueApi and RaldeRelApi.LeagueApiV2 and hands them to newInstance, so every call
 * constructs a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class TOSubmitScoresViewModel_Factory implements Factory<TOSubmitScoresViewModel> {
  private final Provider apiProvider;

  private final Provider apiV2Provider;

  public TOSubmitScoresViewModel_Factory(Provider apiProvider,
      Provider apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public TOSubmitScoresViewModel get() {
    // The two casts rely on order: apiProvider has to supply the LeagueApi and apiV2Provider the
    // LeagueApiV2, matching the parameter order of create and of the constructor.
    return newInstance((RaldeRelApi.LeagueApi) apiProvider.get(),
        (RaldeRelApi.LeagueApiV2) apiV2Provider.get());
  }

  public static TOSubmitScoresViewModel_Factory create(
      Provider apiProvider,
      Provider apiV2Provider) {
    return new TOSubmitScoresViewModel_Factory(apiProvider, apiV2Provider);
  }

  public static TOSubmitScoresViewModel newInstance(RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new TOSubmitScoresViewModel(api, apiV2);
  }
}
