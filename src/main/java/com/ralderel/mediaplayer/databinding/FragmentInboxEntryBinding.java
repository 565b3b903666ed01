/*
 * Gives typed access to the entry screen's comment list, header text view and progress bar. It
 * also declares three bindable variables: a CommentViewModel, a ConcatAdapter and an InboxEntry.
 * Each variable has an abstract setter and a getter. A subclass implements the setter so that it
 * records the change and requests a rebind. The getter returns the stored field, which is null
 * until set. The static inflate overloads all reach ViewDataBinding.inflateInternal with the fixed
 * fragment_inbox_entry layout id. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and bind wraps an existing view instead.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

/**
 * Typed view holder for R.layout.fragment_inbox_entry. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentInboxEntryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentsRecyclerView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView headerView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @Bindable
  protected com.ralderel.mediaplayer.ui.comment.CommentViewModel mVm;

  /**
   * Typed as ConcatAdapter, which shows the items of several adapters one after another in a
   * single RecyclerView.
   */
  @Bindable
  protected androidx.recyclerview.widget.ConcatAdapter mAdapter;

  @Bindable
  protected com.ralderel.mediaplayer.model.InboxEntry mInboxEntry;

  /**
   * Only stores the three views; their order must match the argument order the subclass passes.
   */
  protected FragmentInboxEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView commentsRecyclerView,
      com.google.android.material.textview.MaterialTextView headerView,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRecyclerView = commentsRecyclerView;
    this.headerView = headerView;
    this.progressBar = progressBar;
  }

  /**
   * Abstract so that the implementation can flag the change; assigning mVm directly would not
   * schedule a rebind.
   */
  public abstract void setVm(@Nullable com.ralderel.mediaplayer.ui.comment.CommentViewModel vm);

  @Nullable
  public com.ralderel.mediaplayer.ui.comment.CommentViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter adapter);

  @Nullable
  public androidx.recyclerview.widget.ConcatAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Like the other setters, this must mark the entry dirty; the getter below just returns the
   * field and triggers nothing.
   */
  public abstract void setInboxEntry(@Nullable com.ralderel.mediaplayer.model.InboxEntry inboxEntry);

  @Nullable
  public com.ralderel.mediaplayer.model.InboxEntry getInboxEntry() {
    return mInboxEntry;
  }

  @NonNull
  public static FragmentInboxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false is used only for layout parameters, and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentInboxEntryBinding>inflateInternal(inflater, R.layout.fragment_inbox_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentInboxEntryBinding>inflateInternal(inflater, R.layout.fragment_inbox_entry, null, false, component);
  }

  public static FragmentInboxEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_inbox_entry; the layout id selects the
    // binding class for that view.
    return (FragmentInboxEntryBinding)bind(component, view, R.layout.fragment_inbox_entry);
  }
}
