/*
 * Dagger factory for RaldeRelLegacyApi. Each get reads a Context, an OkHttpClient.Builder and a
 * LegacyHttpRequestInterceptor from their providers and passes all three to NetworkModule, which
 * builds the API; the builder arrives unbuilt, so configuring and building the client is left to
 * NetworkModule.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.data.source.remote.LegacyHttpRequestInterceptor;
import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi;

public final class NetworkModule_ProvideLegacyClientApiFactory implements Factory<RaldeRelLegacyApi> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<LegacyHttpRequestInterceptor> interceptorProvider;

  public NetworkModule_ProvideLegacyClientApiFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<LegacyHttpRequestInterceptor> interceptorProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RaldeRelLegacyApi get() {
    // Arguments are read in the order context, builder, interceptor, matching
    // provideLegacyClientApi; each provider is queried anew on every call.
    return provideLegacyClientApi(contextProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideLegacyClientApiFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<LegacyHttpRequestInterceptor> interceptorProvider) {
    // Wraps the three providers without reading them; values are fetched only in get.
    return new NetworkModule_ProvideLegacyClientApiFactory(contextProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static RaldeRelLegacyApi provideLegacyClientApi(Context context,
      OkHttpClient.Builder okHttpClientBuilder, LegacyHttpRequestInterceptor interceptor) {
    RaldeRelLegacyApi api = NetworkModule.INSTANCE.provideLegacyClientApi(context, okHttpClientBuilder, interceptor);
    // A null from NetworkModule raises an exception here, so get never returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
