/*
 * Dagger factory that builds a SectionRepository from two dependencies, a SectionClient and a
 * SectionDao, each held as a provider. get resolves both and passes them to newInstance. create
 * wraps the two providers without resolving them, so nothing is built until get runs.
 */
package com.ralderel.mediaplayer.repository;

import com.ralderel.mediaplayer.network.SectionClient;
import com.ralderel.mediaplayer.persistence.SectionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionRepository_Factory implements Factory<SectionRepository> {
  private final Provider<SectionClient> sectionClientProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  public SectionRepository_Factory(Provider<SectionClient> sectionClientProvider,
      Provider<SectionDao> sectionDaoProvider) {
    this.sectionClientProvider = sectionClientProvider;
    this.sectionDaoProvider = sectionDaoProvider;
  }

  @Override
  public SectionRepository get() {
    // Both providers are asked on every get call, client first and then DAO, and a new repository
    // is built each time.
    return newInstance(sectionClientProvider.get(), sectionDaoProvider.get());
  }

  public static SectionRepository_Factory create(Provider<SectionClient> sectionClientProvider,
      Provider<SectionDao> sectionDaoProvider) {
    return new SectionRepository_Factory(sectionClientProvider, sectionDaoProvider);
  }

  public static SectionRepository newInstance(SectionClient sectionClient, SectionDao sectionDao) {
    return new SectionRepository(sectionClient, sectionDao);
  }
}
