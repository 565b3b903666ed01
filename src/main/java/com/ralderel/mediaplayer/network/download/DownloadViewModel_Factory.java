/*
 * Builds DownloadViewModel objects from three dependencies, a DownloadRepository, a
 * DownloadService and a SecurityService, each held as a provider; get() resolves all three and
 * passes them to newInstance in that fixed order, matching the view model's constructor.
 */
package com.ralderel.mediaplayer.network.download;

import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<SecurityService> securityServiceProvider;

  public DownloadViewModel_Factory(Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<SecurityService> securityServiceProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Providers are resolved left to right on each call, so every get() returns a new view model,
    // while whether each dependency is shared or fresh is decided by its own binding.
    return newInstance(downloadRepositoryProvider.get(), downloadServiceProvider.get(), securityServiceProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<SecurityService> securityServiceProvider) {
    return new DownloadViewModel_Factory(downloadRepositoryProvider, downloadServiceProvider, securityServiceProvider);
  }

  /**
   * Skips the providers entirely when the three objects are already available.
   */
  public static DownloadViewModel newInstance(DownloadRepository downloadRepository,
      DownloadService downloadService, SecurityService securityService) {
    return new DownloadViewModel(downloadRepository, downloadService, securityService);
  }
}
