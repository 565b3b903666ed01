/*
 * Dagger factory that obtains an HttpRequestInterceptor through NetworkModule rather than by
 * calling its constructor, unlike HttpRequestInterceptor_Factory, which takes the same three
 * dependencies. Each get reads the security service, event bus and coroutine scope providers once
 * and passes them on in that order.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.data.source.remote.HttpRequestInterceptor;
import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.model.EventBus;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkModule_ProvideHttpRequestInterceptorFactory implements Factory<HttpRequestInterceptor> {
  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public NetworkModule_ProvideHttpRequestInterceptorFactory(
      Provider<SecurityService> securityServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.securityServiceProvider = securityServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public HttpRequestInterceptor get() {
    // The three providers are read on every call, so whether the same dependencies are reused
    // depends on how each provider is bound.
    return provideHttpRequestInterceptor(securityServiceProvider.get(), eventBusProvider.get(), externalScopeProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static NetworkModule_ProvideHttpRequestInterceptorFactory create(
      Provider<SecurityService> securityServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new NetworkModule_ProvideHttpRequestInterceptorFactory(securityServiceProvider, eventBusProvider, externalScopeProvider);
  }

  public static HttpRequestInterceptor provideHttpRequestInterceptor(
      SecurityService securityService, EventBus eventBus, CoroutineScope externalScope) {
    HttpRequestInterceptor interceptor = NetworkModule.INSTANCE.provideHttpRequestInterceptor(securityService, eventBus, externalScope);
    // Throws when NetworkModule returns null, rather than returning null to whoever asked for the
    // interceptor.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
