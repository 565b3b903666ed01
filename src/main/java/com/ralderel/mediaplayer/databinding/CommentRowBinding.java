/*
 * Abstract data-binding base for the comment_row layout. It exposes thirteen views as public final
 * fields and holds two bindable values, a Comment and a CommentReplyAdapter, whose setters are
 * left to a concrete subclass. The static inflate and bind methods create the binding or attach it
 * to an existing view through ViewDataBinding. They use either the default binding component from
 * DataBindingUtil or one passed in explicitly.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.CommentReplyAdapter;
import com.ralderel.mediaplayer.model.Comment;

public abstract class CommentRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentContentTextView;

  @NonNull
  public final TextView commentDateTextView;

  @NonNull
  public final TextView commentTitleTextView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final View horizontalSpacer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView karmaTextView;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final RecyclerView membershipBadgeRecyclerView;

  @NonNull
  public final Button repliesButton;

  @NonNull
  public final RecyclerView repliesRecyclerView;

  @NonNull
  public final ImageButton replyButton;

  /**
   * Returned as is by getComment; it stays null until a setter assigns it.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Adapter value kept alongside the comment and returned by getRepliesAdapter; null by default.
   */
  @Bindable
  protected CommentReplyAdapter mRepliesAdapter;

  protected CommentRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentContentTextView, TextView commentDateTextView, TextView commentTitleTextView,
      ImageButton deleteButton, ImageButton editButton, View horizontalSpacer, ImageView imageView,
      TextView karmaTextView, ImageButton likeButton, RecyclerView membershipBadgeRecyclerView,
      Button repliesButton, RecyclerView repliesRecyclerView, ImageButton replyButton) {
    // The local field count is handed to ViewDataBinding unchanged, and every view reference
    // arrives already resolved from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContentTextView = commentContentTextView;
    this.commentDateTextView = commentDateTextView;
    this.commentTitleTextView = commentTitleTextView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.horizontalSpacer = horizontalSpacer;
    this.imageView = imageView;
    this.karmaTextView = karmaTextView;
    this.likeButton = likeButton;
    this.membershipBadgeRecyclerView = membershipBadgeRecyclerView;
    this.repliesButton = repliesButton;
    this.repliesRecyclerView = repliesRecyclerView;
    this.replyButton = replyButton;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setRepliesAdapter(@Nullable CommentReplyAdapter repliesAdapter);

  @Nullable
  public CommentReplyAdapter getRepliesAdapter() {
    return mRepliesAdapter;
  }

  @NonNull
  public static CommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use the app-wide default component, which is null unless one
    // was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates comment_row and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CommentRowBinding>inflateInternal(inflater, R.layout.comment_row, root, attachToRoot, component);
  }

  @NonNull
  public static CommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created without layout parameters from a parent
    // and is not attached.
    return ViewDataBinding.<CommentRowBinding>inflateInternal(inflater, R.layout.comment_row, null, false, component);
  }

  public static CommentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the layout id, which is cast here.
    return (CommentRowBinding)bind(component, view, R.layout.comment_row);
  }
}
