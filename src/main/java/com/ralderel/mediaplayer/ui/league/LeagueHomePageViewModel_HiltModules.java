/*
 * Registers LeagueHomePageViewModel with Hilt in two places. BindsModule, installed in
 * ViewModelComponent, binds the view model into the Hilt view-model map under its class-name key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same string to the view-model key
 * set. Both outer and nested classes hide their constructors, so none of them is instantiated.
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
 * Links this holder class to LeagueHomePageViewModel as the type it was generated from.
 */
@OriginatingElement(
    topLevelClass = LeagueHomePageViewModel.class
)
public final class LeagueHomePageViewModel_HiltModules {
  private LeagueHomePageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is identical to the string KeyModule.provide() returns, so the map entry and the
     * key-set entry both name this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.league.LeagueHomePageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueHomePageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the key set, the fully qualified name of LeagueHomePageViewModel.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.LeagueHomePageViewModel";
    }
  }
}
