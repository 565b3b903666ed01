package com.ralderel.mediaplayer.di;

import Db.Factory;

import Gb.Provider;

import Jd.Retrofit;

import com.google.android.gms.internal.measurement.G1_2;
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

/**
 * The API object comes from NetworkModule, built on whichever Retrofit the provider supplies.
 */
public final class NetworkModule_ProvideClientApiFactory implements Factory<RaldeRelApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClientApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RaldeRelApi get() {
    // The provider is read on each get(), and a new API is requested each time.
    return provideClientApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideClientApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClientApiFactory(retrofitProvider);
  }

  public static RaldeRelApi provideClientApi(Retrofit retrofit) {
    RaldeRelApi api = NetworkModule.INSTANCE.provideClientApi(retrofit);
    G1_2.j(api);
    return api;
  }
}
