package com.ralderel.mediaplayer.di;

import Db.Factory;

import Ec.E_2;

import Gb.Provider;

import android.content.Context;

import com.google.android.gms.internal.measurement.G1_2;

/**
 * Produces the E_2 value that the Retrofit and legacy API factories take as okHttpClientBuilder.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<E_2> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public E_2 get() {
    // A new value is requested from NetworkModule on each get().
    return provideOkHttpClient(contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider);
  }

  public static E_2 provideOkHttpClient(Context context) {
    E_2 client = NetworkModule.INSTANCE.provideOkHttpClient(context);
    G1_2.j(client);
    return client;
  }
}
