package com.ralderel.mediaplayer.di;

import Db.d_2;

import Gb.a_2;

import com.google.android.gms.internal.measurement.G1_2;
import com.ralderel.mediaplayer.repository.EntryRepository;
import com.ralderel.mediaplayer.ui.player.ProgressListener;

/**
 * Each get call fetches the EntryRepository again, so nothing is cached here and every listener
 * wraps whatever repository is current.
 */
public final class ProgressListenerModule_ProvideProgressListenerFactory implements d_2 {
  private final a_2 entryRepositoryProvider;

  public ProgressListenerModule_ProvideProgressListenerFactory(
      a_2 entryRepositoryProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
  }

  @Override
  public ProgressListener get() {
    // Throws ClassCastException if the fetched value is not an EntryRepository.
    return provideProgressListener((EntryRepository) entryRepositoryProvider.get());
  }

  public static ProgressListenerModule_ProvideProgressListenerFactory create(
      a_2 entryRepositoryProvider) {
    return new ProgressListenerModule_ProvideProgressListenerFactory(entryRepositoryProvider);
  }

  /**
   * Static, so a caller already holding a repository can skip the factory object.
   */
  public static ProgressListener provideProgressListener(EntryRepository entryRepository) {
    ProgressListener listener = ProgressListenerModule.INSTANCE.provideProgressListener(entryRepository);
    G1_2.j(listener);
    return listener;
  }
}
