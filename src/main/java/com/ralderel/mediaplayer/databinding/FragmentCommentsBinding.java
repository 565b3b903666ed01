/*
 * Holds typed references to the comment list and the progress bar of the fragment_comments layout,
 * together with bindable CommentViewModel and ConcatAdapter variables. Every inflate and bind
 * method passes R.layout.fragment_comments to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component. setVm and setAdapter are abstract, so a subclass decides
 * how a new value is stored and the views rebound. The getters return the last stored value, or
 * null before any set.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.ui.comment.CommentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentCommentsBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor, so it stays the same view for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final ProgressBar showsProgress;

  /**
   * Holds whatever the subclass's setVm stored; null until it is called.
   */
  @Bindable
  protected CommentViewModel mVm;

  /**
   * Holds whatever the subclass's setAdapter stored; null until it is called.
   */
  @Bindable
  protected ConcatAdapter mAdapter;

  /**
   * Views arrive already cast, in parameter order; _localFieldCount is how many observable fields
   * a subclass can track.
   */
  protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentsRecyclerView, ProgressBar showsProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRecyclerView = commentsRecyclerView;
    this.showsProgress = showsProgress;
  }

  public abstract void setVm(@Nullable CommentViewModel vm);

  @Nullable
  public CommentViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable ConcatAdapter adapter);

  @Nullable
  public ConcatAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot true adds the view to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
  }

  public static FragmentCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires that the view was inflated from fragment_comments.
    return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
  }
}
