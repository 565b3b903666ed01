/*
 * Builds SearchViewModel instances from a single Provider of RaldeRelApi. create() wraps the
 * provider in a new factory, and get() passes the provider's current value to newInstance.
 */
package com.ralderel.mediaplayer.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<RaldeRelApi> raldeRelApiProvider;

  public SearchViewModel_Factory(Provider<RaldeRelApi> raldeRelApiProvider) {
    this.raldeRelApiProvider = raldeRelApiProvider;
  }

  @Override
  public SearchViewModel get() {
    // A new SearchViewModel results from every call, even when the provider returns the same
    // RaldeRelApi object each time.
    return newInstance(raldeRelApiProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<RaldeRelApi> raldeRelApiProvider) {
    return new SearchViewModel_Factory(raldeRelApiProvider);
  }

  public static SearchViewModel newInstance(RaldeRelApi raldeRelApi) {
    return new SearchViewModel(raldeRelApi);
  }
}
