/*
 * Ties QuickScoreTournamentMatchViewModel into Hilt's view model lookup with two Dagger modules
 * that use the same key, the class's fully qualified name.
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
    topLevelClass = QuickScoreTournamentMatchViewModel.class
)
public final class QuickScoreTournamentMatchViewModel_HiltModules {
  private QuickScoreTournamentMatchViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.ralderel.mediaplayer.ui.league.QuickScoreTournamentMatchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuickScoreTournamentMatchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralderel.mediaplayer.ui.league.QuickScoreTournamentMatchViewModel";
    }
  }
}
