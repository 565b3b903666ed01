/*
 * Supplies EntryRepository instances to Dagger by combining a remote API provider with a
 * SectionDao provider. Each get call fetches one value from each provider and constructs a new
 * repository through newInstance, which callers can also use directly with ready values.
 */
package com.ralderel.mediaplayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;
import com.ralderel.mediaplayer.persistence.SectionDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntryRepository_Factory implements Factory<EntryRepository> {
  private final Provider<RaldeRelApi> ttApiProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  public EntryRepository_Factory(Provider<RaldeRelApi> ttApiProvider,
      Provider<SectionDao> sectionDaoProvider) {
    this.ttApiProvider = ttApiProvider;
    this.sectionDaoProvider = sectionDaoProvider;
  }

  @Override
  public EntryRepository get() {
    return newInstance(ttApiProvider.get(), sectionDaoProvider.get());
  }

  public static EntryRepository_Factory create(Provider<RaldeRelApi> ttApiProvider,
      Provider<SectionDao> sectionDaoProvider) {
    return new EntryRepository_Factory(ttApiProvider, sectionDaoProvider);
  }

  // Argument order is API then DAO, matching the repository constructor.
  public static EntryRepository newInstance(RaldeRelApi ttApi, SectionDao sectionDao) {
    return new EntryRepository(ttApi, sectionDao);
  }
}
