/*
 * Dagger factory for the Retrofit instance. Each get reads a Context, an OkHttpClient.Builder and
 * an HttpRequestInterceptor from their providers and hands them to NetworkModule, which builds the
 * Retrofit; NetworkModule_ProvideClientApiFactory and the league API factories take a Provider of
 * Retrofit and pass its value on.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

import android.content.Context;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.data.source.remote.HttpRequestInterceptor;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<HttpRequestInterceptor> interceptorProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpRequestInterceptor> interceptorProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in the order context, builder, interceptor, matching the parameters of
    // provideRetrofit.
    return provideRetrofit(contextProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public static NetworkModule_ProvideRetrofitFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpRequestInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideRetrofitFactory(contextProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static Retrofit provideRetrofit(Context context, OkHttpClient.Builder okHttpClientBuilder,
      HttpRequestInterceptor interceptor) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(context, okHttpClientBuilder, interceptor);
    // Throws when NetworkModule returns null, so get returns a Retrofit or fails.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
