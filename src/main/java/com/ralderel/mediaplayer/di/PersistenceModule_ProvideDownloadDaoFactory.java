/*
 * Supplies a DownloadDao on demand by pulling an AppDatabase from the held provider and asking the
 * PersistenceModule singleton for the DAO. The static provideDownloadDao can be called without a
 * factory instance, and get() goes through it, so both routes apply the same non-null check.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.DownloadDao;

public final class PersistenceModule_ProvideDownloadDaoFactory implements Factory {
  private final Provider appDatabaseProvider;

  public PersistenceModule_ProvideDownloadDaoFactory(Provider appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DownloadDao get() {
    return provideDownloadDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideDownloadDaoFactory create(
      Provider appDatabaseProvider) {
    return new PersistenceModule_ProvideDownloadDaoFactory(appDatabaseProvider);
  }

  public static DownloadDao provideDownloadDao(AppDatabase appDatabase) {
    DownloadDao dao = PersistenceModule.INSTANCE.provideDownloadDao(appDatabase);
    // Fails fast with an exception if the module returns null, instead of handing null to the
    // caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
