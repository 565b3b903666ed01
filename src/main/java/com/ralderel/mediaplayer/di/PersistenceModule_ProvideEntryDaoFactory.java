/*
 * Builds an EntryDao each time get() is called: the AppDatabase provider is queried first, then
 * PersistenceModule.INSTANCE turns that database into the DAO.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.EntryDao;

public final class PersistenceModule_ProvideEntryDaoFactory implements Factory {
  private final Provider appDatabaseProvider;

  public PersistenceModule_ProvideEntryDaoFactory(Provider appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EntryDao get() {
    // The raw Provider yields Object, so the cast to AppDatabase is needed; if the provider
    // supplies another type, this line throws ClassCastException.
    return provideEntryDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideEntryDaoFactory create(
      Provider appDatabaseProvider) {
    return new PersistenceModule_ProvideEntryDaoFactory(appDatabaseProvider);
  }

  public static EntryDao provideEntryDao(AppDatabase appDatabase) {
    EntryDao dao = PersistenceModule.INSTANCE.provideEntryDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
