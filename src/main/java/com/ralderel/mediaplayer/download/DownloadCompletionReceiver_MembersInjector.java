/*
 * Fills the downloadRepository field of a DownloadCompletionReceiver after the receiver has been
 * constructed. The Object overload casts and forwards to the typed overload, which reads a
 * DownloadRepository from the provider and hands it to the static setter.
 */
package com.ralderel.mediaplayer.download;

import javax.inject.Provider;

import com.ralderel.mediaplayer.repository.DownloadRepository;

import dagger.MembersInjector;

public final class DownloadCompletionReceiver_MembersInjector implements MembersInjector {
  private final Provider downloadRepositoryProvider;

  public DownloadCompletionReceiver_MembersInjector(
      Provider downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  public static MembersInjector create(
      Provider downloadRepositoryProvider) {
    return new DownloadCompletionReceiver_MembersInjector(downloadRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((DownloadCompletionReceiver) instance);
  }

  public void injectMembers(DownloadCompletionReceiver instance) {
    injectDownloadRepository(instance, (DownloadRepository) downloadRepositoryProvider.get());
  }

  public static void injectDownloadRepository(DownloadCompletionReceiver instance,
      DownloadRepository downloadRepository) {
    // Direct field write, so the field cannot be private; the receiver sees whatever the field
    // held before until injectMembers has run.
    instance.downloadRepository = downloadRepository;
  }
}
