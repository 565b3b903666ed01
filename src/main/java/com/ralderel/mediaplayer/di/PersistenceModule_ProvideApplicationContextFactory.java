/*
 * Supplies the application Context to Dagger by passing the Context from its provider through
 * PersistenceModule's provideApplicationContext.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Hands on the @ApplicationContext Context read from the provider on each get().
 */
public final class PersistenceModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached, so every get() reads the provider and calls the module again.
    return provideApplicationContext(contextProvider.get());
  }

  public static PersistenceModule_ProvideApplicationContextFactory create(
      Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideApplicationContextFactory(contextProvider);
  }

  public static Context provideApplicationContext(Context context) {
    Context applicationContext = PersistenceModule.INSTANCE.provideApplicationContext(context);
    // A null result throws a NullPointerException here rather than being injected.
    Preconditions.checkNotNullFromProvides(applicationContext);
    return applicationContext;
  }
}
