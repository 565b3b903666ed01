/*
 * Dagger factory for the LeagueApiV2 interface nested in RaldeRelApi: each get takes a Retrofit
 * from the provider and lets NetworkModule build the service from it.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class NetworkModule_ProvideLeagueApiV2Factory implements Factory<RaldeRelApi.LeagueApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLeagueApiV2Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RaldeRelApi.LeagueApiV2 get() {
    return provideLeagueApiV2(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; no Retrofit is obtained until get.
   */
  public static NetworkModule_ProvideLeagueApiV2Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLeagueApiV2Factory(retrofitProvider);
  }

  public static RaldeRelApi.LeagueApiV2 provideLeagueApiV2(Retrofit retrofit) {
    RaldeRelApi.LeagueApiV2 api = NetworkModule.INSTANCE.provideLeagueApiV2(retrofit);
    // Fails with an exception when NetworkModule returns null instead of passing null on.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
