/*
 * Dagger factory that builds a new CheckoutViewModel on every get, taking a ShopRepository from
 * its provider at that moment. create wraps a provider. newInstance builds the view model straight
 * from a repository already in hand.
 */
package com.ralderel.mediaplayer.ui.shop.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.repository.ShopRepository;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public CheckoutViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // The provider is asked on each call, so whether view models share one repository depends on
    // the provider's scope.
    return newInstance(shopRepositoryProvider.get());
  }

  public static CheckoutViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new CheckoutViewModel_Factory(shopRepositoryProvider);
  }

  public static CheckoutViewModel newInstance(ShopRepository shopRepository) {
    return new CheckoutViewModel(shopRepository);
  }
}
