/*
 * Supplies CommentRepository instances to Dagger from providers of the main API and the legacy
 * API. get fetches both values and hands them to newInstance, producing a new repository on each
 * call; create builds the factory from the providers.
 */
package com.ralderel.mediaplayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;
import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<RaldeRelApi> ttApiProvider;

  private final Provider<RaldeRelLegacyApi> ttLegacyApiProvider;

  public CommentRepository_Factory(Provider<RaldeRelApi> ttApiProvider,
      Provider<RaldeRelLegacyApi> ttLegacyApiProvider) {
    this.ttApiProvider = ttApiProvider;
    this.ttLegacyApiProvider = ttLegacyApiProvider;
  }

  @Override
  public CommentRepository get() {
    // The main API is fetched before the legacy API, matching the constructor's argument order.
    return newInstance(ttApiProvider.get(), ttLegacyApiProvider.get());
  }

  public static CommentRepository_Factory create(Provider<RaldeRelApi> ttApiProvider,
      Provider<RaldeRelLegacyApi> ttLegacyApiProvider) {
    return new CommentRepository_Factory(ttApiProvider, ttLegacyApiProvider);
  }

  public static CommentRepository newInstance(RaldeRelApi ttApi,
      RaldeRelLegacyApi ttLegacyApi) {
    return new CommentRepository(ttApi, ttLegacyApi);
  }
}
