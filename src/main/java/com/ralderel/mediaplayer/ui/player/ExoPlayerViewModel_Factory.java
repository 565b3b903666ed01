package com.ralderel.mediaplayer.ui.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.ralderel.mediaplayer.repository.EntryRepository;

/**
 * Factory class for the ExoPlayerViewModel.
 *
 * Creates instances of ExoPlayerViewModel from the provided EntryRepository,
 * ProgressListener and Context.
 */
public final class ExoPlayerViewModel_Factory implements Factory {
  private final Provider entryRepositoryProvider;

  private final Provider progressListenerProvider;

  private final Provider contextProvider;

  public ExoPlayerViewModel_Factory(Provider entryRepositoryProvider,
      Provider progressListenerProvider, Provider contextProvider) {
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

  public static ExoPlayerViewModel_Factory create(Provider entryRepositoryProvider,
      Provider progressListenerProvider, Provider contextProvider) {
    return new ExoPlayerViewModel_Factory(entryRepositoryProvider, progressListenerProvider, contextProvider);
  }

  public static ExoPlayerViewModel newInstance(EntryRepository entryRepository,
      ProgressListener progressListener, Context context) {
    return new ExoPlayerViewModel(entryRepository, progressListener, context);
  }
}
