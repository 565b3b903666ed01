/*
 * Creates LayoutViewModel instances for Dagger from a single SectionRepository provider. get()
 * resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package com.ralderel.mediaplayer.ui.main;

import com.ralderel.mediaplayer.repository.SectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutViewModel_Factory implements Factory<LayoutViewModel> {
  private final Provider<SectionRepository> sectionRepositoryProvider;

  public LayoutViewModel_Factory(Provider<SectionRepository> sectionRepositoryProvider) {
    this.sectionRepositoryProvider = sectionRepositoryProvider;
  }

  @Override
  public LayoutViewModel get() {
    // The provider is asked again on each call, so every get() yields a new LayoutViewModel.
    return newInstance(sectionRepositoryProvider.get());
  }

  public static LayoutViewModel_Factory create(
      Provider<SectionRepository> sectionRepositoryProvider) {
    return new LayoutViewModel_Factory(sectionRepositoryProvider);
  }

  public static LayoutViewModel newInstance(SectionRepository sectionRepository) {
    return new LayoutViewModel(sectionRepository);
  }
}
