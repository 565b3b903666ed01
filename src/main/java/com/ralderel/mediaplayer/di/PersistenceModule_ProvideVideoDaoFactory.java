/*
 * Supplies VideoDao objects by the same two steps as the other DAO factories in this package:
 * obtain the AppDatabase from the provider, then let PersistenceModule.INSTANCE derive the DAO
 * from it.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.VideoDao;

public final class PersistenceModule_ProvideVideoDaoFactory implements Factory {
  private final Provider appDatabaseProvider;

  public PersistenceModule_ProvideVideoDaoFactory(Provider appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoDao get() {
    return provideVideoDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideVideoDaoFactory create(
      Provider appDatabaseProvider) {
    // Only stores the provider; it is not consulted until get() runs.
    return new PersistenceModule_ProvideVideoDaoFactory(appDatabaseProvider);
  }

  public static VideoDao provideVideoDao(AppDatabase appDatabase) {
    VideoDao dao = PersistenceModule.INSTANCE.provideVideoDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
