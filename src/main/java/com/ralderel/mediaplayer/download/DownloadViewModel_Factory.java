/*
 * Constructs DownloadViewModel objects from four dependencies, each held in its own provider.
 * get() resolves the download repository, entry repository, security service and context in that
 * order and passes them to newInstance, which calls the constructor directly. create and the
 * constructor only store the providers, so no dependency is resolved until get() runs.
 */
package com.ralderel.mediaplayer.download;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.repository.DownloadRepository;
import com.ralderel.mediaplayer.repository.EntryRepository;

public final class DownloadViewModel_Factory implements Factory {
  private final Provider downloadRepositoryProvider;

  private final Provider entryRepositoryProvider;

  private final Provider securityServiceProvider;

  private final Provider contextProvider;

  public DownloadViewModel_Factory(Provider downloadRepositoryProvider,
      Provider entryRepositoryProvider,
      Provider securityServiceProvider, Provider contextProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Each call builds a fresh view model; the argument order must match the DownloadViewModel
    // constructor, and a provider supplying the wrong type fails here with ClassCastException.
    return newInstance((DownloadRepository) downloadRepositoryProvider.get(), (EntryRepository) entryRepositoryProvider.get(), (SecurityService) securityServiceProvider.get(), (Context) contextProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider downloadRepositoryProvider,
      Provider entryRepositoryProvider,
      Provider securityServiceProvider, Provider contextProvider) {
    return new DownloadViewModel_Factory(downloadRepositoryProvider, entryRepositoryProvider, securityServiceProvider, contextProvider);
  }

  /**
   * Lets callers build the view model directly when all four dependencies are already at hand,
   * without any providers.
   */
  public static DownloadViewModel newInstance(DownloadRepository downloadRepository,
      EntryRepository entryRepository, SecurityService securityService, Context context) {
    return new DownloadViewModel(downloadRepository, entryRepository, securityService, context);
  }
}
