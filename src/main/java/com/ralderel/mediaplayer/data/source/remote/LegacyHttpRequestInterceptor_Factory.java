/*
 * Dagger factory that constructs a LegacyHttpRequestInterceptor from a single SecurityService;
 * each get call reads the provider and returns a new interceptor.
 */
package com.ralderel.mediaplayer.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.encryption.SecurityService;

public final class LegacyHttpRequestInterceptor_Factory implements Factory<LegacyHttpRequestInterceptor> {
    private final Provider<SecurityService> securityServiceProvider;

    public LegacyHttpRequestInterceptor_Factory(Provider<SecurityService> securityServiceProvider) {
        this.securityServiceProvider = securityServiceProvider;
    }

    @Override
    public LegacyHttpRequestInterceptor get() {
        // The provider is read per call, so which service instance is passed depends on how that
        // provider was bound.
        return newInstance(securityServiceProvider.get());
    }

    /**
     * Only wraps the provider; no service is obtained until get.
     */
    public static LegacyHttpRequestInterceptor_Factory create(Provider<SecurityService> securityServiceProvider) {
        return new LegacyHttpRequestInterceptor_Factory(securityServiceProvider);
    }

    public static LegacyHttpRequestInterceptor newInstance(SecurityService securityService) {
        return new LegacyHttpRequestInterceptor(securityService);
    }
}
