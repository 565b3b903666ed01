/*
 * Dagger factory that takes a Context from its provider on each get and asks NetworkModule for an
 * OkHttpClient.Builder, returning the builder rather than a built client.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Produces the OkHttpClient.Builder value that the Retrofit and legacy API factories take as okHttpClientBuilder.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The context provider is read on every call, and NetworkModule is asked again each time.
    return provideOkHttpClient(contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClient(Context context) {
    OkHttpClient.Builder client = NetworkModule.INSTANCE.provideOkHttpClient(context);
    // A null builder from NetworkModule throws here, so consumers never receive null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
