/*
 * Dagger factory that obtains the Retrofit instance from its provider on each get and passes it to
 * NetworkModule to produce the RaldeRelApi service.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class NetworkModule_ProvideClientApiFactory implements Factory<RaldeRelApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClientApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RaldeRelApi get() {
    return provideClientApi(retrofitProvider.get());
  }

  /**
   * Wraps the provider only; Retrofit is requested when get runs.
   */
  public static NetworkModule_ProvideClientApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClientApiFactory(retrofitProvider);
  }

  public static RaldeRelApi provideClientApi(Retrofit retrofit) {
    RaldeRelApi api = NetworkModule.INSTANCE.provideClientApi(retrofit);
    // A null result from NetworkModule throws here, so callers of get never receive null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
