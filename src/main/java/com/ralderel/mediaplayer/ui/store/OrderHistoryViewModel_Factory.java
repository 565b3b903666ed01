/*
 * Creates OrderHistoryViewModel objects for Dagger. get asks the stored provider for an
 * OrderHistoryRepository and passes it through newInstance to the constructor, while create only
 * wraps a provider without building anything.
 */
package com.ralderel.mediaplayer.ui.store;

import com.ralderel.mediaplayer.repository.OrderHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  /**
   * The provider is kept rather than a repository, so the repository is resolved each time a view
   * model is built instead of when the factory is made.
   */
  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  public OrderHistoryViewModel_Factory(
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    return newInstance(orderHistoryRepositoryProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    return new OrderHistoryViewModel_Factory(orderHistoryRepositoryProvider);
  }

  public static OrderHistoryViewModel newInstance(OrderHistoryRepository orderHistoryRepository) {
    return new OrderHistoryViewModel(orderHistoryRepository);
  }
}
