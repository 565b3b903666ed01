/*
 * Ties TournamentRegistrationViewModel into Hilt. BindsModule contributes it to the ViewModel map
 * of ViewModelComponent under its fully qualified name, and KeyModule adds that same name to the
 * key set held in ActivityRetainedComponent. Both strings must stay identical, since the key set
 * and the map are matched by that name.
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

@OriginatingElement(
    topLevelClass = TournamentRegistrationViewModel.class
)
public final class TournamentRegistrationViewModel_HiltModules {
  private TournamentRegistrationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.league.TournamentRegistrationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TournamentRegistrationViewModel vm);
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
      return "com.ralderel.mediaplayer.ui.league.TournamentRegistrationViewModel";
    }
  }
}
