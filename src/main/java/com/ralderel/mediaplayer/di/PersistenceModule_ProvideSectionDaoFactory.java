package com.ralderel.mediaplayer.di;

import Db.d_2;

import Gb.a_2;

import com.google.android.gms.internal.measurement.G1_2;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.SectionDao;

/**
 * Each get call fetches the database from appDatabaseProvider again, so how long the returned DAO
 * lives follows whatever that source hands back.
 */
public final class PersistenceModule_ProvideSectionDaoFactory implements d_2 {
  private final a_2 appDatabaseProvider;

  public PersistenceModule_ProvideSectionDaoFactory(a_2 appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SectionDao get() {
    // Throws ClassCastException if the fetched value is not an AppDatabase.
    return provideSectionDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideSectionDaoFactory create(
      a_2 appDatabaseProvider) {
    return new PersistenceModule_ProvideSectionDaoFactory(appDatabaseProvider);
  }

  public static SectionDao provideSectionDao(AppDatabase appDatabase) {
    SectionDao dao = PersistenceModule.INSTANCE.provideSectionDao(appDatabase);
    G1_2.j(dao);
    return dao;
  }
}
