/*
 * Builds ShopViewModel instances for Dagger by fetching a ShopRepository from the provider on
 * every get call and passing it to the constructor. newInstance lets a caller that already has a
 * repository build a view model directly.
 */
package com.ralderel.mediaplayer.ui.store;

import com.ralderel.mediaplayer.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShopViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShopViewModel get() {
    // Each call returns a new view model; this factory caches nothing.
    return newInstance(shopRepositoryProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new ShopViewModel_Factory(shopRepositoryProvider);
  }

  public static ShopViewModel newInstance(ShopRepository shopRepository) {
    return new ShopViewModel(shopRepository);
  }
}
