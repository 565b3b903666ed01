package com.ralderel.mediaplayer.di;

import Db.d_2;

import Gb.a_2;

import com.google.android.gms.internal.measurement.G1_2;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.VideoDao;

/**
 * Each get call fetches the database from appDatabaseProvider again, so how long the returned DAO
 * lives follows whatever that source hands back.
 */
public final class PersistenceModule_ProvideVideoDaoFactory implements d_2 {
  private final a_2 appDatabaseProvider;

  public PersistenceModule_ProvideVideoDaoFactory(a_2 appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoDao get() {
    // Throws ClassCastException if the fetched value is not an AppDatabase.
    return provideVideoDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideVideoDaoFactory create(
      a_2 appDatabaseProvider) {
    return new PersistenceModule_ProvideVideoDaoFactory(appDatabaseProvider);
  }

  public static VideoDao provideVideoDao(AppDatabase appDatabase) {
    VideoDao dao = PersistenceModule.INSTANCE.provideVideoDao(appDatabase);
    G1_2.j(dao);
    return dao;
  }
}
