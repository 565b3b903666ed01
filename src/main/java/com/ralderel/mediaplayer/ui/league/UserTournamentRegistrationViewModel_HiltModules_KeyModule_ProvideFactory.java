/*
 * Supplies the UserTournamentRegistrationViewModel key as a Factory of String, calling
 * KeyModule.provide and null-checking the result before returning it. The factory has no state, so
 * create hands back the single instance kept by InstanceHolder.
 */
package com.ralderel.mediaplayer.ui.league;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class UserTournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create(

      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Calls the module method directly, so the same literal key comes back on every call.
    String key = UserTournamentRegistrationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final UserTournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UserTournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
