package com.ralderel.mediaplayer.di;

import Db.d_2;

import Gb.a_2;

import com.google.android.gms.internal.measurement.G1_2;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.DownloadDao;

/**
 * Each get call fetches the database from appDatabaseProvider again, so how long the returned DAO
 * lives follows whatever that source hands back.
 */
public final class PersistenceModule_ProvideDownloadDaoFactory implements d_2 {
  private final a_2 appDatabaseProvider;

  public PersistenceModule_ProvideDownloadDaoFactory(a_2 appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DownloadDao get() {
    // Throws ClassCastException if the fetched value is not an AppDatabase.
    return provideDownloadDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideDownloadDaoFactory create(
      a_2 appDatabaseProvider) {
    return new PersistenceModule_ProvideDownloadDaoFactory(appDatabaseProvider);
  }

  public static DownloadDao provideDownloadDao(AppDatabase appDatabase) {
    DownloadDao dao = PersistenceModule.INSTANCE.provideDownloadDao(appDatabase);
    G1_2.j(dao);
    return dao;
  }
}
