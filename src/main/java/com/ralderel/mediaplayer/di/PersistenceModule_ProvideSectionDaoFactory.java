/*
 * Hands out SectionDao instances derived from an AppDatabase that is fetched from the provider
 * passed to create or to the constructor.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.SectionDao;

public final class PersistenceModule_ProvideSectionDaoFactory implements Factory {
  private final Provider appDatabaseProvider;

  public PersistenceModule_ProvideSectionDaoFactory(Provider appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SectionDao get() {
    // Nothing is cached here, so each get() asks the provider again and calls the module again;
    // whether the same DAO comes back depends on those two.
    return provideSectionDao((AppDatabase) appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideSectionDaoFactory create(
      Provider appDatabaseProvider) {
    return new PersistenceModule_ProvideSectionDaoFactory(appDatabaseProvider);
  }

  public static SectionDao provideSectionDao(AppDatabase appDatabase) {
    SectionDao dao = PersistenceModule.INSTANCE.provideSectionDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
