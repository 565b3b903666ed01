/*
 * Dagger factory that hands out the OrdersViewModel key string. get and the static provide both
 * read KeyModule.provide and reject a null result, and create always returns one shared factory.
 */
package com.ralderel.mediaplayer.ui.account;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = OrdersViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The shared factory is built only when this holder class first initializes, on the first
   * instance() call, and class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final OrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static OrdersViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
