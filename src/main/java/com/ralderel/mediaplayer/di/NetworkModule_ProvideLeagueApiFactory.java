/*
 * Dagger factory that reads the Retrofit provider on each get and hands that Retrofit to
 * NetworkModule to obtain the LeagueApi interface nested in RaldeRelApi.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class NetworkModule_ProvideLeagueApiFactory implements Factory<RaldeRelApi.LeagueApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLeagueApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RaldeRelApi.LeagueApi get() {
    return provideLeagueApi(retrofitProvider.get());
  }

  /**
   * Keeps the provider without reading it; Retrofit is fetched in get.
   */
  public static NetworkModule_ProvideLeagueApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLeagueApiFactory(retrofitProvider);
  }

  public static RaldeRelApi.LeagueApi provideLeagueApi(Retrofit retrofit) {
    RaldeRelApi.LeagueApi api = NetworkModule.INSTANCE.provideLeagueApi(retrofit);
    // A null from NetworkModule makes this throw, so get either returns a LeagueApi or fails.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
