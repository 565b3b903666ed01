/*
 * Sets the entryRepository and securityService fields of a PlaybackService from two providers;
 * injectMembers calls get() on each provider and assigns the results through the static setters.
 */
package com.ralderel.mediaplayer.ui.player;

import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.repository.EntryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackService_MembersInjector implements MembersInjector {
  private final Provider entryRepositoryProvider;

  private final Provider securityServiceProvider;

  public PlaybackService_MembersInjector(Provider entryRepositoryProvider,
      Provider securityServiceProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  public static MembersInjector create(
      Provider entryRepositoryProvider,
      Provider securityServiceProvider) {
    return new PlaybackService_MembersInjector(entryRepositoryProvider, securityServiceProvider);
  }

  /**
   * Untyped entry point that casts its argument, so anything other than a PlaybackService throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PlaybackService) instance);
  }

  public void injectMembers(PlaybackService instance) {
    // The repository is set first, then the security service; each provider's get() result is cast
    // to the field type before it is assigned.
    injectEntryRepository(instance, (EntryRepository) entryRepositoryProvider.get());
    injectSecurityService(instance, (SecurityService) securityServiceProvider.get());
  }

  public static void injectEntryRepository(PlaybackService instance,
      EntryRepository entryRepository) {
    instance.entryRepository = entryRepository;
  }

  public static void injectSecurityService(PlaybackService instance,
      SecurityService securityService) {
    instance.securityService = securityService;
  }
}
