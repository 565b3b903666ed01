/*
 * Dagger factory that creates a new OrderHistoryViewModel each time get is called, using an
 * OrderHistoryRepository fetched from the injected provider. The static create and newInstance
 * give the same two entry points as the other view-model factories: one wraps a provider, the
 * other takes a ready repository.
 */
package com.ralderel.mediaplayer.ui.shop.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.repository.OrderHistoryRepository;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  public OrderHistoryViewModel_Factory(
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // The repository is fetched per call rather than stored, so any reuse of repository instances
    // is decided by the provider's binding.
    return newInstance(orderHistoryRepositoryProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    return new OrderHistoryViewModel_Factory(orderHistoryRepositoryProvider);
  }

  public static OrderHistoryViewModel newInstance(
      OrderHistoryRepository orderHistoryRepository) {
    return new OrderHistoryViewModel(orderHistoryRepository);
  }
}
