/*
 * Produces a ProgressListener built from an EntryRepository: get() obtains the repository from the
 * stored provider, and the static provideProgressListener passes it to
 * ProgressListenerModule.INSTANCE and rejects a null result with an exception. The repository is
 * resolved on each get(), not at construction, so this factory can be created before any
 * repository exists.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.repository.EntryRepository;
import com.ralderel.mediaplayer.ui.player.ProgressListener;

public final class ProgressListenerModule_ProvideProgressListenerFactory implements Factory {
  private final Provider entryRepositoryProvider;

  public ProgressListenerModule_ProvideProgressListenerFactory(
      Provider entryRepositoryProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
  }

  @Override
  public ProgressListener get() {
    return provideProgressListener((EntryRepository) entryRepositoryProvider.get());
  }

  public static ProgressListenerModule_ProvideProgressListenerFactory create(
      Provider entryRepositoryProvider) {
    return new ProgressListenerModule_ProvideProgressListenerFactory(entryRepositoryProvider);
  }

  public static ProgressListener provideProgressListener(EntryRepository entryRepository) {
    ProgressListener listener = ProgressListenerModule.INSTANCE.provideProgressListener(entryRepository);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
