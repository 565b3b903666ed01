/*
 * Builds UserTournamentRegistrationViewModel from one LeagueApi provider. create only stores it,
 * and each get resolves it and calls newInstance, so each get yields a new view model.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class UserTournamentRegistrationViewModel_Factory implements Factory<UserTournamentRegistrationViewModel> {
  private final Provider<RaldeRelApi.LeagueApi> apiProvider;

  public UserTournamentRegistrationViewModel_Factory(Provider<RaldeRelApi.LeagueApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserTournamentRegistrationViewModel get() {
    // The API is fetched on each get, not when the factory is created.
    return newInstance(apiProvider.get());
  }

  public static UserTournamentRegistrationViewModel_Factory create(Provider<RaldeRelApi.LeagueApi> apiProvider) {
    return new UserTournamentRegistrationViewModel_Factory(apiProvider);
  }

  public static UserTournamentRegistrationViewModel newInstance(RaldeRelApi.LeagueApi api) {
    return new UserTournamentRegistrationViewModel(api);
  }
}
