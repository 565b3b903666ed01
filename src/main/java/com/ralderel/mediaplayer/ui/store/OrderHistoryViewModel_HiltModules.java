/*
 * Adds OrderHistoryViewModel to Hilt's view model lookup. BindsModule places it in a ViewModel map
 * keyed by its fully qualified class name, and KeyModule puts the identical name into a set of
 * strings.
 */
package com.ralderel.mediaplayer.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderHistoryViewModel_HiltModules {
  /**
   * This class is not instantiable; it only holds the two modules.
   */
  private OrderHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel")
    public abstract ViewModel binds(OrderHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel";
    }
  }
}
