/*
 * Holds two Hilt module classes for OrdersViewModel: one binds it as a ViewModel, and one returns
 * its fully qualified class name as a string key.
 */
package com.ralderel.mediaplayer.ui.account;

import androidx.lifecycle.ViewModel;

public final class OrdersViewModel_HiltModules {

  private OrdersViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OrdersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.account.OrdersViewModel";
    }
  }
}
