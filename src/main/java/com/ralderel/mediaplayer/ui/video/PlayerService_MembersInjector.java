/*
 * Fills the securityService field of a PlayerService that already exists. injectMembers takes a
 * SecurityService from the provider and writes it through the static injectSecurityService, which
 * callers can also use directly with a service they already hold.
 */
package com.ralderel.mediaplayer.ui.video;

import com.ralderel.mediaplayer.encryption.SecurityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerService_MembersInjector implements MembersInjector<PlayerService> {
  private final Provider<SecurityService> securityServiceProvider;

  public PlayerService_MembersInjector(Provider<SecurityService> securityServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
  }

  public static MembersInjector<PlayerService> create(
      Provider<SecurityService> securityServiceProvider) {
    return new PlayerService_MembersInjector(securityServiceProvider);
  }

  @Override
  public void injectMembers(PlayerService instance) {
    injectSecurityService(instance, securityServiceProvider.get());
  }

  public static void injectSecurityService(PlayerService instance,
      SecurityService securityService) {
    // This is a direct field write from the same package, so the field cannot be private. It stays
    // unset until injectMembers or this method runs.
    instance.securityService = securityService;
  }
}
