package com.ralderel.mediaplayer.download;

import Gb.a_2;

import com.ralderel.mediaplayer.repository.DownloadRepository;

import ub.b_2;

public final class DownloadCompletionReceiver_MembersInjector implements b_2 {
  private final a_2 downloadRepositoryProvider;

  public DownloadCompletionReceiver_MembersInjector(
      a_2 downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  public static b_2 create(
      a_2 downloadRepositoryProvider) {
    return new DownloadCompletionReceiver_MembersInjector(downloadRepositoryProvider);
  }

  /**
   * This untyped overload casts, so passing anything but a DownloadCompletionReceiver throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DownloadCompletionReceiver) instance);
  }

  public void injectMembers(DownloadCompletionReceiver instance) {
    injectDownloadRepository(instance, (DownloadRepository) downloadRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so downloadRepository must stay non-private in this package, and
   * any earlier value is overwritten.
   */
  public static void injectDownloadRepository(DownloadCompletionReceiver instance,
      DownloadRepository downloadRepository) {
    instance.downloadRepository = downloadRepository;
  }
}
