/*
 * Creates AccountViewModel instances for Dagger from four providers: the account repository, the
 * security service, the event bus and an Android Context. Each get call pulls one value from every
 * provider and passes them to the constructor through newInstance. Callers can also use
 * newInstance directly with objects they already have.
 */
package com.ralderel.mediaplayer.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.model.EventBus;
import com.ralderel.mediaplayer.repository.AccountRepository;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SecurityService> securityServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountViewModel get() {
    // The providers are read in constructor order: repository, security service, event bus, then
    // context. Any change to the AccountViewModel constructor must be mirrored both here and in
    // newInstance.
    return newInstance(accountRepositoryProvider.get(), securityServiceProvider.get(), eventBusProvider.get(), contextProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SecurityService> securityServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    // Only wraps the four providers; none is read until get is called, so nothing is built at
    // creation time.
    return new AccountViewModel_Factory(accountRepositoryProvider, securityServiceProvider, eventBusProvider, contextProvider);
  }

  public static AccountViewModel newInstance(AccountRepository accountRepository,
      SecurityService securityService, EventBus eventBus, Context context) {
    return new AccountViewModel(accountRepository, securityService, eventBus, context);
  }
}
