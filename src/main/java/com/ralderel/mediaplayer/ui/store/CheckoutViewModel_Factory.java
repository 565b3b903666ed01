/*
 * Supplies CheckoutViewModel instances to Dagger by taking a ShopRepository from its provider on
 * each get call and handing it to the view model constructor. create only wraps a provider, while
 * newInstance builds directly from a repository.
 */
package com.ralderel.mediaplayer.ui.store;

import com.ralderel.mediaplayer.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public CheckoutViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // The provider is queried on every call, so sharing of the repository follows the provider's
    // scope.
    return newInstance(shopRepositoryProvider.get());
  }

  public static CheckoutViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new CheckoutViewModel_Factory(shopRepositoryProvider);
  }

  public static CheckoutViewModel newInstance(ShopRepository shopRepository) {
    return new CheckoutViewModel(shopRepository);
  }
}
