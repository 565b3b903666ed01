/*
 * Registers MatchViewModel with Hilt. BindsModule, installed in ViewModelComponent, binds the view
 * model into the Hilt view-model map keyed by its class name. KeyModule, installed in
 * ActivityRetainedComponent, adds that same name to the view-model key set. All constructors are
 * private.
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
 * Records MatchViewModel as the originating type of this holder.
 */
@OriginatingElement(
    topLevelClass = MatchViewModel.class
)
public final class MatchViewModel_HiltModules {
  private MatchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key matches KeyModule.provide() exactly, so the map key and the key-set entry
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.league.MatchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MatchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes MatchViewModel's fully qualified name to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.MatchViewModel";
    }
  }
}
