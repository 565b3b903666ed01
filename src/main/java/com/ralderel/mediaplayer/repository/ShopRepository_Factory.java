/*
 * Supplies ShopRepository instances to Dagger from a legacy API provider and a security service
 * provider. Each get call fetches both values and builds a new repository through newInstance.
 * create wraps the providers, and newInstance serves callers that already hold the values.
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
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<RaldeRelLegacyApi> legacyApiProvider;

  private final Provider<SecurityService> securityServiceProvider;

  public ShopRepository_Factory(Provider<RaldeRelLegacyApi> legacyApiProvider,
      Provider<SecurityService> securityServiceProvider) {
    this.legacyApiProvider = legacyApiProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public ShopRepository get() {
    // Values are fetched at call time, so providers that return new objects give each repository
    // its own dependencies.
    return newInstance(legacyApiProvider.get(), securityServiceProvider.get());
  }

  public static ShopRepository_Factory create(
      Provider<RaldeRelLegacyApi> legacyApiProvider,
      Provider<SecurityService> securityServiceProvider) {
    return new ShopRepository_Factory(legacyApiProvider, securityServiceProvider);
  }

  public static ShopRepository newInstance(RaldeRelLegacyApi legacyApi,
      SecurityService securityService) {
    return new ShopRepository(legacyApi, securityService);
  }
}
