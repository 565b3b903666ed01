/*
 * Dagger factory for ProductViewModel. Each get builds a new view model around a ShopRepository
 * drawn from the provider. create wraps a provider, and newInstance builds from a repository the
 * caller already has.
 */
package com.ralderel.mediaplayer.ui.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.repository.ShopRepository;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ProductViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ProductViewModel get() {
    // The provider is consulted on every call, so sharing of the repository rests on its binding's
    // scope.
    return newInstance(shopRepositoryProvider.get());
  }

  public static ProductViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ProductViewModel_Factory(shopRepositoryProvider);
  }

  public static ProductViewModel newInstance(ShopRepository shopRepository) {
    return new ProductViewModel(shopRepository);
  }
}
