/*
 * Hands Dagger the key string from CategoryViewModel_HiltModules.KeyModule, through either get or
 * the static provide.
 */
package com.ralderel.mediaplayer.ui.category;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies the CategoryViewModel key string.
 */
public final class CategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so the single instance held by InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = CategoryViewModel_HiltModules.KeyModule.provide();
    // A null from the module makes this throw instead of injecting null.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * Holds the single instance, which is created when this holder class is first used.
   */
  public static final class InstanceHolder {
    private static final CategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
