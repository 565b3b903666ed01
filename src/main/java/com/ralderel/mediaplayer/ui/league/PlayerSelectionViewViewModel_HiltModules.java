/*
 * Registers PlayerSelectionViewViewModel with Hilt through two nested classes. BindsModule, in
 * ViewModelComponent, binds the view model into the Hilt view-model map under its class-name
 * string. KeyModule, in ActivityRetainedComponent, contributes the identical string to the
 * view-model key set. Private constructors keep the outer and nested classes from being
 * instantiated.
 */
package com.ralderel.mediaplayer.ui.league;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Ties this holder to PlayerSelectionViewViewModel as the type it was generated from.
 */
@OriginatingElement(
    topLevelClass = PlayerSelectionViewViewModel.class
)
public final class PlayerSelectionViewViewModel_HiltModules {
  private PlayerSelectionViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string KeyModule.provide() returns, so the map entry and the key set
     * both identify PlayerSelectionViewViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.league.PlayerSelectionViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerSelectionViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element to the key set, the fully qualified name of PlayerSelectionViewViewModel.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.PlayerSelectionViewViewModel";
    }
  }
}
