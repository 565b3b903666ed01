/*
 * A Dagger Factory that yields an AccountDao. It takes an AppDatabase from its provider and passes
 * it to PersistenceModule's provideAccountDao.
 */
package com.ralderel.mediaplayer.di;

import com.ralderel.mediaplayer.persistence.AccountDao;
import com.ralderel.mediaplayer.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvideAccountDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AccountDao get() {
    // Each call asks the provider again; this class caches nothing.
    return provideAccountDao(appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideAccountDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvideAccountDaoFactory(appDatabaseProvider);
  }

  public static AccountDao provideAccountDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideAccountDao(appDatabase));
  }
}
