/*
 * Builds CommentViewModel instances for the Dagger graph from three Providers: a UserReportDao, a
 * CommentRepository and a SavedStateHandle. The constructor and create() only store the providers.
 * get() pulls one value from each provider when it is called and hands them to newInstance, which
 * passes them to the CommentViewModel constructor in that same order.
 */
package com.ralderel.mediaplayer.ui.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.ralderel.mediaplayer.persistence.UserReportDao;
import com.ralderel.mediaplayer.repository.CommentRepository;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<UserReportDao> userReportDaoProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CommentViewModel_Factory(Provider<UserReportDao> userReportDaoProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userReportDaoProvider = userReportDaoProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CommentViewModel get() {
    // Every call asks all three providers again and builds a new CommentViewModel, so whether the
    // dependencies are shared between calls depends only on the providers passed in.
    return newInstance(userReportDaoProvider.get(), commentRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<UserReportDao> userReportDaoProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CommentViewModel_Factory(userReportDaoProvider, commentRepositoryProvider, savedStateHandleProvider);
  }

  public static CommentViewModel newInstance(UserReportDao userReportDao,
      CommentRepository commentRepository, SavedStateHandle savedStateHandle) {
    return new CommentViewModel(userReportDao, commentRepository, savedStateHandle);
  }
}
