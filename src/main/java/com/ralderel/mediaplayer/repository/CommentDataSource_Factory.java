/*
 * Dagger factory for CommentDataSource. get takes a CommentClient from its provider on every call
 * and passes it to newInstance. create only wraps the provider, and newInstance skips the provider
 * when a client already exists.
 */
package com.ralderel.mediaplayer.repository;

import com.ralderel.mediaplayer.network.CommentClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentDataSource_Factory implements Factory<CommentDataSource> {
  private final Provider<CommentClient> commentClientProvider;

  public CommentDataSource_Factory(Provider<CommentClient> commentClientProvider) {
    this.commentClientProvider = commentClientProvider;
  }

  @Override
  public CommentDataSource get() {
    return newInstance(commentClientProvider.get());
  }

  public static CommentDataSource_Factory create(Provider<CommentClient> commentClientProvider) {
    return new CommentDataSource_Factory(commentClientProvider);
  }

  public static CommentDataSource newInstance(CommentClient commentClient) {
    return new CommentDataSource(commentClient);
  }
}
