/*
 * Fills the securityService and downloadRepository fields of an existing DownloadService instead
 * of constructing one; injectMembers resolves both providers and assigns the results through the
 * static helpers, which write the fields directly and so need those fields to be non-private.
 */
package com.ralderel.mediaplayer.network.download;

import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.repository.DownloadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadService_MembersInjector(Provider<SecurityService> securityServiceProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.securityServiceProvider = securityServiceProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<SecurityService> securityServiceProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadService_MembersInjector(securityServiceProvider, downloadRepositoryProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // The security service is set before the repository, and each injectMembers call resolves both
    // providers again.
    injectSecurityService(instance, securityServiceProvider.get());
    injectDownloadRepository(instance, downloadRepositoryProvider.get());
  }

  /**
   * Static so a single field can be set from a given instance and value, without any provider.
   */
  public static void injectSecurityService(DownloadService instance,
      SecurityService securityService) {
    instance.securityService = securityService;
  }

  public static void injectDownloadRepository(DownloadService instance,
      DownloadRepository downloadRepository) {
    instance.downloadRepository = downloadRepository;
  }
}
