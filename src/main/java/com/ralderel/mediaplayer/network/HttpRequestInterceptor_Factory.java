/*
 * Builds LegacyHttpRequestInterceptor objects, the type this factory declares through Factory,
 * from a SecurityService taken from the stored provider; get() resolves the provider and
 * newInstance runs the constructor.
 */
package com.ralderel.mediaplayer.network;

import com.ralderel.mediaplayer.data.source.remote.LegacyHttpRequestInterceptor;
import com.ralderel.mediaplayer.encryption.SecurityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpRequestInterceptor_Factory implements Factory<LegacyHttpRequestInterceptor> {
  private final Provider<SecurityService> securityServiceProvider;

  public HttpRequestInterceptor_Factory(Provider<SecurityService> securityServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public LegacyHttpRequestInterceptor get() {
    // The security service is fetched on every call, so each interceptor gets whatever instance
    // the provider's binding returns.
    return newInstance(securityServiceProvider.get());
  }

  public static HttpRequestInterceptor_Factory create(
      Provider<SecurityService> securityServiceProvider) {
    return new HttpRequestInterceptor_Factory(securityServiceProvider);
  }

  public static LegacyHttpRequestInterceptor newInstance(SecurityService securityService) {
    return new LegacyHttpRequestInterceptor(securityService);
  }
}
