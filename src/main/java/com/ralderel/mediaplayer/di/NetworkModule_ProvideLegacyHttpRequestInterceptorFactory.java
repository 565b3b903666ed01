/*
 * Dagger factory that asks NetworkModule for a LegacyHttpRequestInterceptor built from one
 * SecurityService. It takes the same single dependency as LegacyHttpRequestInterceptor_Factory but
 * goes through the module method instead of the constructor.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.data.source.remote.LegacyHttpRequestInterceptor;
import com.ralderel.mediaplayer.encryption.SecurityService;

public final class NetworkModule_ProvideLegacyHttpRequestInterceptorFactory implements Factory<LegacyHttpRequestInterceptor> {
  private final Provider<SecurityService> securityServiceProvider;

  public NetworkModule_ProvideLegacyHttpRequestInterceptorFactory(
      Provider<SecurityService> securityServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public LegacyHttpRequestInterceptor get() {
    // The provider is read on every get, so each call passes whatever SecurityService that
    // provider yields at that time.
    return provideLegacyHttpRequestInterceptor(securityServiceProvider.get());
  }

  public static NetworkModule_ProvideLegacyHttpRequestInterceptorFactory create(
      Provider<SecurityService> securityServiceProvider) {
    return new NetworkModule_ProvideLegacyHttpRequestInterceptorFactory(securityServiceProvider);
  }

  public static LegacyHttpRequestInterceptor provideLegacyHttpRequestInterceptor(
      SecurityService securityService) {
    LegacyHttpRequestInterceptor interceptor = NetworkModule.INSTANCE.provideLegacyHttpRequestInterceptor(securityService);
    // Throws when NetworkModule returns null, so get never returns a null interceptor.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
