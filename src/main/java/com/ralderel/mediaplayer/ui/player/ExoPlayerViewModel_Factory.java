package com.ralderel.mediaplayer.ui.player;

import Db.d_2;

import android.content.Context;

import com.ralderel.mediaplayer.repository.EntryRepository;

/**
 * Factory class for the ExoPlayerViewModel.
 *
 * Creates instances of ExoPlayerViewModel from the provided EntryRepository,
 * ProgressListener and Context.
 */
public final class ExoPlayerViewModel_Factory implements d_2 {
  private final Gb.a_2 entryRepositoryProvider;

  private final Gb.a_2 progressListenerProvider;

  private final Gb.a_2 contextProvider;

  public ExoPlayerViewModel_Factory(Gb.a_2 entryRepositoryProvider,
      Gb.a_2 progressListenerProvider, Gb.a_2 contextProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.progressListenerProvider = progressListenerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates and returns an instance of ExoPlayerViewModel by calling the newInstance method
   * with the required dependencies.
   *
   * @return A new instance of ExoPlayerViewModel.
   */
  @Override
  public ExoPlayerViewModel get() {
    return newInstance((EntryRepository) entryRepositoryProvider.get(),
        (ProgressListener) progressListenerProvider.get(), (Context) contextProvider.get());
  }

  public static ExoPlayerViewModel_Factory create(Gb.a_2 entryRepositoryProvider,
      Gb.a_2 progressListenerProvider, Gb.a_2 contextProvider) {
    return new ExoPlayerViewModel_Factory(entryRepositoryProvider, progressListenerProvider, contextProvider);
  }

  public static ExoPlayerViewModel newInstance(EntryRepository entryRepository,
      ProgressListener progressListener, Context context) {
    return new ExoPlayerViewModel(entryRepository, progressListener, context);
  }
}
