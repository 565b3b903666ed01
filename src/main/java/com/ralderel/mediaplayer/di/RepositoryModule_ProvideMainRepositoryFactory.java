/*
 * A Dagger Factory for a SectionRepository. On each get it pulls a SectionClient and a SectionDao
 * from their providers and passes both to RepositoryModule's provideMainRepository, rejecting a
 * null result.
 */
package com.ralderel.mediaplayer.di;

import com.ralderel.mediaplayer.network.SectionClient;
import com.ralderel.mediaplayer.persistence.SectionDao;
import com.ralderel.mediaplayer.repository.SectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMainRepositoryFactory implements Factory<SectionRepository> {
  private final Provider<SectionClient> sectionClientProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  public RepositoryModule_ProvideMainRepositoryFactory(
      Provider<SectionClient> sectionClientProvider, Provider<SectionDao> sectionDaoProvider) {
    this.sectionClientProvider = sectionClientProvider;
    this.sectionDaoProvider = sectionDaoProvider;
  }

  @Override
  public SectionRepository get() {
    // The client is fetched before the dao, once per call, with no caching in this class.
    return provideMainRepository(sectionClientProvider.get(), sectionDaoProvider.get());
  }

  public static RepositoryModule_ProvideMainRepositoryFactory create(
      Provider<SectionClient> sectionClientProvider, Provider<SectionDao> sectionDaoProvider) {
    // Each call builds a new factory around the given providers.
    return new RepositoryModule_ProvideMainRepositoryFactory(sectionClientProvider, sectionDaoProvider);
  }

  public static SectionRepository provideMainRepository(SectionClient sectionClient,
      SectionDao sectionDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMainRepository(sectionClient, sectionDao));
  }
}
