/*
 * Dagger factory that builds an HttpRequestInterceptor directly through its constructor from three
 * injected dependencies. Providers are stored at creation and read only in get, so each get call
 * asks every provider again and constructs a new interceptor.
 */
package com.ralderel.mediaplayer.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.model.EventBus;

import kotlinx.coroutines.CoroutineScope;

public final class HttpRequestInterceptor_Factory implements Factory<HttpRequestInterceptor> {
    private final Provider<SecurityService> securityServiceProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<CoroutineScope> externalScopeProvider;

    public HttpRequestInterceptor_Factory(Provider<SecurityService> securityServiceProvider,
            Provider<EventBus> eventBusProvider, Provider<CoroutineScope> externalScopeProvider) {
        this.securityServiceProvider = securityServiceProvider;
        this.eventBusProvider = eventBusProvider;
        this.externalScopeProvider = externalScopeProvider;
    }

    @Override
    public HttpRequestInterceptor get() {
        // Provider values are passed in constructor parameter order: security service, event bus,
        // then external coroutine scope.
        return newInstance(securityServiceProvider.get(), eventBusProvider.get(), externalScopeProvider.get());
    }

    /**
     * Fetches nothing; values are requested only when get runs.
     */
    public static HttpRequestInterceptor_Factory create(Provider<SecurityService> securityServiceProvider,
            Provider<EventBus> eventBusProvider, Provider<CoroutineScope> externalScopeProvider) {
        return new HttpRequestInterceptor_Factory(securityServiceProvider, eventBusProvider, externalScopeProvider);
    }

    /**
     * Static path for callers that already hold the dependencies, skipping the providers; get
     * itself goes through it.
     */
    public static HttpRequestInterceptor newInstance(SecurityService securityService, EventBus eventBus,
            CoroutineScope externalScope) {
        return new HttpRequestInterceptor(securityService, eventBus, externalScope);
    }
}
