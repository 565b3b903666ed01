/*
 * Creates HomeViewModel instances. Each get() call fetches an EntryRepository from the stored
 * provider and passes it to newInstance, so every call yields a new view model; create() only
 * wraps the provider.
 */
package com.ralderel.mediaplayer.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.repository.EntryRepository;

public final class HomeViewModel_Factory implements Factory {
  /**
   * Raw provider whose result get() casts to EntryRepository.
   */
  private final Provider entryRepositoryProvider;

  public HomeViewModel_Factory(Provider entryRepositoryProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance((EntryRepository) entryRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider entryRepositoryProvider) {
    return new HomeViewModel_Factory(entryRepositoryProvider);
  }

  public static HomeViewModel newInstance(EntryRepository entryRepository) {
    return new HomeViewModel(entryRepository);
  }
}
