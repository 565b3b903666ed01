/*
 * Builds OrdersViewModel objects for Dagger, pulling an OrderHistoryRepository from a Provider on
 * each get call. create wraps a Provider in a new factory, and newInstance does the plain
 * construction.
 */
package com.ralderel.mediaplayer.ui.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.repository.OrderHistoryRepository;

public final class OrdersViewModel_Factory
    implements Factory {
    private final Provider orderHistoryRepositoryProvider;

    public OrdersViewModel_Factory(Provider orderHistoryRepositoryProvider) {
        this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    }

    @Override
    public OrdersViewModel get() {
        // The Provider is untyped, so its result is cast here, and a value of another type throws
        // ClassCastException. Each call yields a fresh view model.
        return newInstance((OrderHistoryRepository) orderHistoryRepositoryProvider.get());
    }

    public static OrdersViewModel_Factory create(Provider orderHistoryRepositoryProvider) {
        return new OrdersViewModel_Factory(orderHistoryRepositoryProvider);
    }

    public static OrdersViewModel newInstance(OrderHistoryRepository orderHistoryRepository) {
        return new OrdersViewModel(orderHistoryRepository);
    }
}
