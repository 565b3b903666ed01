/*
 * Registers SettingsViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings, so each set entry is also a map key.
 */
package com.ralderel.mediaplayer.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the two
   * modules.
   */
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.settings.SettingsViewModel";
    }
  }
}
