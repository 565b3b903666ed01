package com.ralderel.mediaplayer.di;

import Db.d_2;

import Gb.a_2;

import com.google.android.gms.internal.measurement.G1_2;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.EntryDao;

/**
 * Each get call fetches the database from appDatabaseProvider again, so how long the returned DAO
 * lives follows whatever that source hands back.
 */
public final class PersistenceModule_ProvideEntryDaoFactory implements d_2 {
  private final a_2 appDatabaseProvider;

  public PersistenceModule_ProvideEntryDaoFactory(a_2 appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EntryDao get() {
    // Throws ClassCastException if the fetched value is not an AppDatabase.
    return provideEntryDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideEntryDaoFactory create(
      a_2 appDatabaseProvider) {
    return new PersistenceModule_ProvideEntryDaoFactory(appDatabaseProvider);
  }

  public static EntryDao provideEntryDao(AppDatabase appDatabase) {
    EntryDao dao = PersistenceModule.INSTANCE.provideEntryDao(appDatabase);
    G1_2.j(dao);
    return dao;
  }
}
