/*
 * Dagger factory for a LegacyHttpRequestInterceptor: each get obtains a SecurityService from the
 * provider and hands it to the network module's provideHttpRequestInterceptor.
 */
package com.skydoves.pokedex.di;

import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.data.source.remote.LegacyHttpRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHttpRequestInterceptorFactory implements Factory<LegacyHttpRequestInterceptor> {
  private final Provider<SecurityService> securityServiceProvider;

  public NetworkModule_ProvideHttpRequestInterceptorFactory(
      Provider<SecurityService> securityServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public LegacyHttpRequestInterceptor get() {
    // Delegates to the static method, so code without a provider can build the interceptor the
    // same way.
    return provideHttpRequestInterceptor(securityServiceProvider.get());
  }

  public static NetworkModule_ProvideHttpRequestInterceptorFactory create(
      Provider<SecurityService> securityServiceProvider) {
    return new NetworkModule_ProvideHttpRequestInterceptorFactory(securityServiceProvider);
  }

  public static LegacyHttpRequestInterceptor provideHttpRequestInterceptor(
      SecurityService securityService) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpRequestInterceptor(securityService));
  }
}
