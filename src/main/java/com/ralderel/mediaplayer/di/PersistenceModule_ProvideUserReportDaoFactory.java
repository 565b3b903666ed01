/*
 * Resolves a UserReportDao from an AppDatabase: get() fetches the database through the stored
 * provider and delegates to the static provideUserReportDao, which calls
 * PersistenceModule.INSTANCE.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.UserReportDao;

public final class PersistenceModule_ProvideUserReportDaoFactory implements Factory {
  private final Provider appDatabaseProvider;

  public PersistenceModule_ProvideUserReportDaoFactory(
      Provider appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserReportDao get() {
    return provideUserReportDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideUserReportDaoFactory create(
      Provider appDatabaseProvider) {
    return new PersistenceModule_ProvideUserReportDaoFactory(appDatabaseProvider);
  }

  public static UserReportDao provideUserReportDao(AppDatabase appDatabase) {
    UserReportDao dao = PersistenceModule.INSTANCE.provideUserReportDao(appDatabase);
    // A null from the module is rejected here with an exception rather than being handed to
    // whoever requested the DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
