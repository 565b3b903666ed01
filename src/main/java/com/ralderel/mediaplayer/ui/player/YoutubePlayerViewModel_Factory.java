package com.ralderel.mediaplayer.ui.player;

import Db.d_2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralderel.mediaplayer.repository.EntryRepository;

/**
 * Takes the context first, while ExoPlayerViewModel_Factory takes it last.
 */
public final class YoutubePlayerViewModel_Factory implements d_2 {
  private final Gb.a_2 contextProvider;

  private final Gb.a_2 entryRepositoryProvider;

  private final Gb.a_2 savedStateHandleProvider;

  public YoutubePlayerViewModel_Factory(Gb.a_2 contextProvider,
      Gb.a_2 entryRepositoryProvider,
      Gb.a_2 savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public YoutubePlayerViewModel get() {
    // Each get() builds a new view model. A provider passed in the wrong position to create is not
    // caught until this cast throws.
    return newInstance((Context) contextProvider.get(), (EntryRepository) entryRepositoryProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static YoutubePlayerViewModel_Factory create(Gb.a_2 contextProvider,
      Gb.a_2 entryRepositoryProvider,
      Gb.a_2 savedStateHandleProvider) {
    return new YoutubePlayerViewModel_Factory(contextProvider, entryRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly and skips the providers, so callers supply all three
   * dependencies themselves.
   */
  public static YoutubePlayerViewModel newInstance(Context context,
      EntryRepository entryRepository, SavedStateHandle savedStateHandle) {
    return new YoutubePlayerViewModel(context, entryRepository, savedStateHandle);
  }
}
