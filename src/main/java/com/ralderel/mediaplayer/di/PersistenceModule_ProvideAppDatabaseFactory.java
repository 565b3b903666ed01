/*
 * Supplies the app's AppDatabase to Dagger: get() reads the Application from its provider and
 * passes it to PersistenceModule's provideAppDatabase.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.persistence.AppDatabase;

/**
 * Builds the Room database from the Application read from the provider on each get().
 */
public final class PersistenceModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideAppDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // No instance is kept here, so each get() asks the module again.
    return provideAppDatabase(applicationProvider.get());
  }

  /**
   * Callers can use a factory through create or call the static provideAppDatabase directly.
   */
  public static PersistenceModule_ProvideAppDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideAppDatabaseFactory(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    AppDatabase database = PersistenceModule.INSTANCE.provideAppDatabase(application);
    // A null from the module fails here with a NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
