/*
 * Dagger factory for the coroutine scope, kept as one shared instance in InstanceHolder because it
 * holds no state. Each get asks CoroutinesScopesModule again, which builds a fresh scope on every
 * call.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesCoroutineScope();
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create() {
    return InstanceHolder.instance();
  }

  public static CoroutineScope providesCoroutineScope() {
    CoroutineScope scope = CoroutinesScopesModule.INSTANCE.providesCoroutineScope();
    // Throws if the module returns null, so get never hands Dagger a null scope.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesCoroutineScopeFactory INSTANCE = new CoroutinesScopesModule_ProvidesCoroutineScopeFactory();

    private InstanceHolder() {}

    public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory instance() {
      return INSTANCE;
    }
  }
}
