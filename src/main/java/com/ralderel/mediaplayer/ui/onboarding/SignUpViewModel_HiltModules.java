/*
 * Names SignUpViewModel for view model lookup. BindsModule declares it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the key string.
 */
package com.ralderel.mediaplayer.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SignUpViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.ui.onboarding.SignUpViewModel";
    }
  }
}
