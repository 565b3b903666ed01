/*
 * Creates CommentViewModel instances for Dagger from three providers, one per constructor
 * argument. get() pulls a value from each provider and hands all three to newInstance, which calls
 * the constructor. The static create() and newInstance() methods serve wiring code that already
 * holds providers or plain instances.
 */
package com.ralderel.mediaplayer.ui.comment;

import com.ralderel.mediaplayer.network.CommentClient;
import com.ralderel.mediaplayer.repository.CommentDataSource;
import com.ralderel.mediaplayer.repository.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<CommentClient> commentClientProvider;

  private final Provider<CommentDataSource> commentDataSourceProvider;

  public CommentViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<CommentClient> commentClientProvider,
      Provider<CommentDataSource> commentDataSourceProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.commentClientProvider = commentClientProvider;
    this.commentDataSourceProvider = commentDataSourceProvider;
  }

  @Override
  public CommentViewModel get() {
    // The values are fetched in the order repository, client, data source, which matches the
    // constructor's parameter order. A new CommentViewModel is built on every call.
    return newInstance(commentRepositoryProvider.get(), commentClientProvider.get(), commentDataSourceProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<CommentClient> commentClientProvider,
      Provider<CommentDataSource> commentDataSourceProvider) {
    return new CommentViewModel_Factory(commentRepositoryProvider, commentClientProvider, commentDataSourceProvider);
  }

  public static CommentViewModel newInstance(CommentRepository commentRepository,
      CommentClient commentClient, CommentDataSource commentDataSource) {
    return new CommentViewModel(commentRepository, commentClient, commentDataSource);
  }
}
