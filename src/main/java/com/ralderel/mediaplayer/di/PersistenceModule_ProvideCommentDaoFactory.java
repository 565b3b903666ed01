/*
 * A Dagger Factory that yields a CommentDao. It gets an AppDatabase from its provider and hands it
 * to PersistenceModule's provideCommentDao.
 */
package com.ralderel.mediaplayer.di;

import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.CommentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideCommentDaoFactory implements Factory<CommentDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvideCommentDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CommentDao get() {
    // The database is fetched anew on every call; nothing is cached here.
    return provideCommentDao(appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideCommentDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvideCommentDaoFactory(appDatabaseProvider);
  }

  public static CommentDao provideCommentDao(AppDatabase appDatabase) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideCommentDao(appDatabase));
  }
}
