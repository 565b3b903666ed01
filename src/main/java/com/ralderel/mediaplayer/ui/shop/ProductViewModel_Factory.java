/*
 * Builds ProductViewModel instances from two Providers, a ShopRepository and a SavedStateHandle.
 * create() and the constructor only store the providers, and nothing is built until get() hands
 * the provided values to newInstance in constructor order.
 */
package com.ralderel.mediaplayer.ui.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.ralderel.mediaplayer.repository.ShopRepository;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductViewModel get() {
    // Both providers are asked again on every call, so each call returns a new ProductViewModel
    // built from whatever those providers supply at that moment.
    return newInstance(shopRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductViewModel_Factory(shopRepositoryProvider, savedStateHandleProvider);
  }

  public static ProductViewModel newInstance(ShopRepository shopRepository,
      SavedStateHandle savedStateHandle) {
    return new ProductViewModel(shopRepository, savedStateHandle);
  }
}
