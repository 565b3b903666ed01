/*
 * Builds TournamentViewModel from three providers: a SavedStateHandle and the two league APIs.
 * create stores them unresolved, and each get resolves all three in constructor order and calls
 * newInstance, so each get yields a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class TournamentViewModel_Factory implements Factory<TournamentViewModel> {
  /**
   * Hilt binds SavedStateHandle in ViewModelComponent, where it belongs to the view model being
   * created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RaldeRelApi.LeagueApi> apiProvider;

  private final Provider<RaldeRelApi.LeagueApiV2> apiV2Provider;

  public TournamentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RaldeRelApi.LeagueApi> apiProvider, Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public TournamentViewModel get() {
    return newInstance(savedStateHandleProvider.get(), apiProvider.get(), apiV2Provider.get());
  }

  public static TournamentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<RaldeRelApi.LeagueApi> apiProvider,
      Provider<RaldeRelApi.LeagueApiV2> apiV2Provider) {
    return new TournamentViewModel_Factory(savedStateHandleProvider, apiProvider, apiV2Provider);
  }

  /**
   * Argument order matches the TournamentViewModel constructor: the handle, then LeagueApi, then
   * LeagueApiV2.
   */
  public static TournamentViewModel newInstance(SavedStateHandle savedStateHandle, RaldeRelApi.LeagueApi api,
      RaldeRelApi.LeagueApiV2 apiV2) {
    return new TournamentViewModel(savedStateHandle, api, apiV2);
  }
}
