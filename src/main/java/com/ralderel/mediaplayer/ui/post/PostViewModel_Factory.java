/*
 * Builds PostViewModel instances from two Providers, an EntryRepository and a SavedStateHandle.
 * create() and the constructor only store the providers, and nothing is built until get() hands
 * the provided values to newInstance in constructor order.
 */
package com.ralderel.mediaplayer.ui.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.ralderel.mediaplayer.repository.EntryRepository;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostViewModel_Factory(Provider<EntryRepository> entryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostViewModel get() {
    // Both providers are asked again on every call, so each call returns a new PostViewModel built
    // from whatever those providers supply at that moment.
    return newInstance(entryRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PostViewModel_Factory create(Provider<EntryRepository> entryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostViewModel_Factory(entryRepositoryProvider, savedStateHandleProvider);
  }

  public static PostViewModel newInstance(EntryRepository entryRepository,
      SavedStateHandle savedStateHandle) {
    return new PostViewModel(entryRepository, savedStateHandle);
  }
}
