/*
 * Registers RosterViewModel with Hilt's view model lookup. BindsModule, installed in the ViewModel
 * component, puts the view model into the multibound ViewModel map under its fully qualified class
 * name. KeyModule, installed in the activity-retained component, adds that same name to the key
 * set.
 */
package com.ralderel.mediaplayer.ui.league.rosters;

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

@OriginatingElement(
    topLevelClass = RosterViewModel.class
)
public final class RosterViewModel_HiltModules {
  private RosterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.league.rosters.RosterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RosterViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on BindsModule.binds, because both
      // register the same view model under one name and a mismatch splits the key set from the map
      // entry.
      return "com.ralderel.mediaplayer.ui.league.rosters.RosterViewModel";
    }
  }
}
