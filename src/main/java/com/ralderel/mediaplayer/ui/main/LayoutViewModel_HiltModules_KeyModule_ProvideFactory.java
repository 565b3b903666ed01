/*
 * Serves the LayoutViewModel key string from KeyModule.provide() through a Dagger Factory. One
 * shared instance is created when create() is first called.
 */
package com.ralderel.mediaplayer.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(LayoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LayoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
