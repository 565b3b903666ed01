/*
 * Registers LeagueRegistrationViewModel with Hilt through two nested classes. BindsModule,
 * installed in ViewModelComponent, binds the view model into the Hilt view-model map under its
 * class-name string. KeyModule, installed in ActivityRetainedComponent, contributes the same
 * string to the view-model key set. All constructors are private, so none of these classes is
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
 * Ties this holder class to LeagueRegistrationViewModel as its originating type.
 */
@OriginatingElement(
    topLevelClass = LeagueRegistrationViewModel.class
)
public final class LeagueRegistrationViewModel_HiltModules {
  private LeagueRegistrationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string equals the value KeyModule.provide() returns, so the map key and the key-set
     * entry both identify this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.league.LeagueRegistrationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueRegistrationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies one key-set element, the fully qualified name of LeagueRegistrationViewModel.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.LeagueRegistrationViewModel";
    }
  }
}
