/*
 * Builds YoutubePlayerViewModel instances for injection: each get() asks the three providers for a
 * Context, an EntryRepository and a SavedStateHandle, then passes them to newInstance, which calls
 * the constructor in that order.
 */
package com.ralderel.mediaplayer.ui.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralderel.mediaplayer.repository.EntryRepository;

public final class YoutubePlayerViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider entryRepositoryProvider;

  private final Provider savedStateHandleProvider;

  public YoutubePlayerViewModel_Factory(Provider contextProvider,
      Provider entryRepositoryProvider,
      Provider savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public YoutubePlayerViewModel get() {
    // Each get() calls every provider once and casts its result; a value of the wrong type throws
    // ClassCastException before the constructor runs.
    return newInstance((Context) contextProvider.get(), (EntryRepository) entryRepositoryProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static YoutubePlayerViewModel_Factory create(Provider contextProvider,
      Provider entryRepositoryProvider,
      Provider savedStateHandleProvider) {
    return new YoutubePlayerViewModel_Factory(contextProvider, entryRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers already holding the three values can build the ViewModel without providers;
   * the argument order matches the constructor.
   */
  public static YoutubePlayerViewModel newInstance(Context context,
      EntryRepository entryRepository, SavedStateHandle savedStateHandle) {
    return new YoutubePlayerViewModel(context, entryRepository, savedStateHandle);
  }
}
