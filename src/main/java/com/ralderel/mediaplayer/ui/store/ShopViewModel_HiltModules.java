/*
 * Hooks ShopViewModel into Hilt. BindsModule maps its fully qualified class name to the ViewModel
 * binding, and KeyModule adds that same name to a string set, so the set entry and the map key
 * stay in step.
 */
package com.ralderel.mediaplayer.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopViewModel_HiltModules {
  private ShopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.store.ShopViewModel")
    public abstract ViewModel binds(ShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.store.ShopViewModel";
    }
  }
}
