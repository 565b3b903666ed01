/*
 * Supplies OrderHistoryRepository instances to Dagger from a legacy API provider and a security
 * service provider. get fetches one value from each and passes them to newInstance, so every call
 * yields a new repository; create packs the two providers into a factory.
 */
package com.ralderel.mediaplayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi;
import com.ralderel.mediaplayer.encryption.SecurityService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderHistoryRepository_Factory implements Factory<OrderHistoryRepository> {
  // The legacy API is held under the name shopClient and passed as the repository's first
  // argument.
  private final Provider<RaldeRelLegacyApi> shopClientProvider;

  private final Provider<SecurityService> securityServiceProvider;

  public OrderHistoryRepository_Factory(Provider<RaldeRelLegacyApi> shopClientProvider,
      Provider<SecurityService> securityServiceProvider) {
    this.shopClientProvider = shopClientProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // Both providers are queried on every call, so no repository is cached here.
    return newInstance(shopClientProvider.get(), securityServiceProvider.get());
  }

  public static OrderHistoryRepository_Factory create(
      Provider<RaldeRelLegacyApi> shopClientProvider,
      Provider<SecurityService> securityServiceProvider) {
    return new OrderHistoryRepository_Factory(shopClientProvider, securityServiceProvider);
  }

  public static OrderHistoryRepository newInstance(RaldeRelLegacyApi shopClient,
      SecurityService securityService) {
    return new OrderHistoryRepository(shopClient, securityService);
  }
}
