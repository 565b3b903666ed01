/*
 * Supplies EntryDetailViewModel instances to Dagger from an entry repository provider and a video
 * repository provider. get() resolves both providers and delegates to newInstance, which runs the
 * constructor. create() wraps a pair of providers, while newInstance() accepts ready objects.
 */
package com.ralderel.mediaplayer.ui.entry;

import com.ralderel.mediaplayer.repository.EntryRepository;
import com.ralderel.mediaplayer.repository.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryDetailViewModel_Factory implements Factory<EntryDetailViewModel> {
  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public EntryDetailViewModel_Factory(Provider<EntryRepository> entryRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public EntryDetailViewModel get() {
    // The providers are resolved anew on each call, in constructor order: entry repository first,
    // then video repository. A fresh view model is built every time.
    return newInstance(entryRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static EntryDetailViewModel_Factory create(
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new EntryDetailViewModel_Factory(entryRepositoryProvider, videoRepositoryProvider);
  }

  public static EntryDetailViewModel newInstance(EntryRepository entryRepository,
      VideoRepository videoRepository) {
    return new EntryDetailViewModel(entryRepository, videoRepository);
  }
}
