/*
 * Builds CategoryViewModel instances from two stored providers. Each get() call pulls an
 * EntryRepository and a SavedStateHandle, casts them, and passes them to newInstance, which calls
 * the constructor, so every call yields a new view model. Callers that already hold both values
 * can call newInstance directly.
 */
package com.ralderel.mediaplayer.ui.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.ralderel.mediaplayer.repository.EntryRepository;

public final class CategoryViewModel_Factory implements Factory {
  /**
   * Raw provider, so get() casts its result to EntryRepository, and any other type fails there
   * with ClassCastException.
   */
  private final Provider entryRepositoryProvider;

  private final Provider savedStateHandleProvider;

  public CategoryViewModel_Factory(Provider entryRepositoryProvider,
      Provider savedStateHandleProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance((EntryRepository) entryRepositoryProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider entryRepositoryProvider,
      Provider savedStateHandleProvider) {
    return new CategoryViewModel_Factory(entryRepositoryProvider, savedStateHandleProvider);
  }

  public static CategoryViewModel newInstance(EntryRepository entryRepository,
      SavedStateHandle savedStateHandle) {
    return new CategoryViewModel(entryRepository, savedStateHandle);
  }
}
