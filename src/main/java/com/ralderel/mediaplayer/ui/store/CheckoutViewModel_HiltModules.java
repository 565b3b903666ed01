/*
 * Makes CheckoutViewModel reachable through Hilt. BindsModule enters it into the ViewModel map
 * under its fully qualified class name, and KeyModule adds the identical name to a string set, so
 * the set entry matches the map key.
 */
package com.ralderel.mediaplayer.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutViewModel_HiltModules {
  /**
   * The class cannot be instantiated; it exists only to hold the modules.
   */
  private CheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.store.CheckoutViewModel")
    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.store.CheckoutViewModel";
    }
  }
}
