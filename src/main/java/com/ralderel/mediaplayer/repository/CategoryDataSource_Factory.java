/*
 * Dagger factory that builds a CategoryDataSource from a SectionClient. get asks the provider for
 * a client on each call and passes it to newInstance, so whether clients are shared depends on the
 * provider's scoping. create wraps a provider, and newInstance builds from a client already in
 * hand.
 */
package com.ralderel.mediaplayer.repository;

import com.ralderel.mediaplayer.network.SectionClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryDataSource_Factory implements Factory<CategoryDataSource> {
  private final Provider<SectionClient> sectionClientProvider;

  public CategoryDataSource_Factory(Provider<SectionClient> sectionClientProvider) {
    this.sectionClientProvider = sectionClientProvider;
  }

  @Override
  public CategoryDataSource get() {
    return newInstance(sectionClientProvider.get());
  }

  public static CategoryDataSource_Factory create(
      Provider<SectionClient> sectionClientProvider) {
    return new CategoryDataSource_Factory(sectionClientProvider);
  }

  public static CategoryDataSource newInstance(SectionClient sectionClient) {
    return new CategoryDataSource(sectionClient);
  }
}
