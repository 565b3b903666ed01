package com.ralderel.mediaplayer.di;

import Db.d_2;

import Gb.a_2;

import com.google.android.gms.internal.measurement.G1_2;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.UserReportDao;

/**
 * Each get call fetches the database from appDatabaseProvider again, so how long the returned DAO
 * lives follows whatever that source hands back.
 */
public final class PersistenceModule_ProvideUserReportDaoFactory implements d_2 {
  private final a_2 appDatabaseProvider;

  public PersistenceModule_ProvideUserReportDaoFactory(
      a_2 appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserReportDao get() {
    // Throws ClassCastException if the fetched value is not an AppDatabase.
    return provideUserReportDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideUserReportDaoFactory create(
      a_2 appDatabaseProvider) {
    return new PersistenceModule_ProvideUserReportDaoFactory(appDatabaseProvider);
  }

  public static UserReportDao provideUserReportDao(AppDatabase appDatabase) {
    UserReportDao dao = PersistenceModule.INSTANCE.provideUserReportDao(appDatabase);
    G1_2.j(dao);
    return dao;
  }
}
