/*
 * Builds ProgressListener objects for d_2: get() reads an EntryRepository from
 * entryRepositoryProvider and passes it to newInstance, which calls the ProgressListener
 * constructor.
 */
package com.ralderel.mediaplayer.ui.player;

import Db.d_2;

import com.ralderel.mediaplayer.repository.EntryRepository;

public final class ProgressListener_Factory implements d_2 {
  private final Gb.a_2 entryRepositoryProvider;

  public ProgressListener_Factory(Gb.a_2 entryRepositoryProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
  }

  @Override
  public ProgressListener get() {
    // The value from entryRepositoryProvider is cast to EntryRepository, so a value of another
    // type fails here with ClassCastException.
    return newInstance((EntryRepository) entryRepositoryProvider.get());
  }

  public static ProgressListener_Factory create(
      Gb.a_2 entryRepositoryProvider) {
    return new ProgressListener_Factory(entryRepositoryProvider);
  }

  public static ProgressListener newInstance(EntryRepository entryRepository) {
    return new ProgressListener(entryRepository);
  }
}
