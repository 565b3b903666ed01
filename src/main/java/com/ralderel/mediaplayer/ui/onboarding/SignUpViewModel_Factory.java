/*
 * Creates SignUpViewModel instances for Dagger. Each get call reads one AccountRepository from the
 * held provider and passes it to the constructor through newInstance. create only wraps the
 * provider without reading it.
 */
package com.ralderel.mediaplayer.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.repository.AccountRepository;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignUpViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignUpViewModel_Factory(accountRepositoryProvider);
  }

  public static SignUpViewModel newInstance(AccountRepository accountRepository) {
    return new SignUpViewModel(accountRepository);
  }
}
