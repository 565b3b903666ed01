/*
 * Gives typed access to the inbox list and its progress bar, and holds two bindable variables: an
 * InboxAdapter and an InboxViewModel. The setters are abstract so that the subclass can record a
 * dirty flag and schedule a rebind on each assignment. The getters return the last value set,
 * which is null until a setter runs. Every static inflate and bind overload reaches
 * ViewDataBinding with the fixed fragment_inbox layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Typed view holder for R.layout.fragment_inbox. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView inboxRecyclerView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @Bindable
  protected com.ralderel.mediaplayer.adapter.InboxAdapter mAdapter;

  @Bindable
  protected com.ralderel.mediaplayer.ui.inbox.InboxViewModel mVm;

  /**
   * Views arrive in the order the subclass passes them; the RecyclerView and ProgressBar types
   * differ, so a swap fails to compile.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView inboxRecyclerView,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxRecyclerView = inboxRecyclerView;
    this.progressBar = progressBar;
  }

  /**
   * Writing mAdapter directly would skip the dirty flag and the rebind, so the list would keep its
   * old adapter.
   */
  public abstract void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.InboxAdapter adapter);

  @Nullable
  public com.ralderel.mediaplayer.adapter.InboxAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setAdapter: implementations must flag the change and request a rebind, not
   * only store the view model.
   */
  public abstract void setVm(@Nullable com.ralderel.mediaplayer.ui.inbox.InboxViewModel vm);

  @Nullable
  public com.ralderel.mediaplayer.ui.inbox.InboxViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout parameters; the caller still
    // attaches the returned root.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from fragment_inbox; the layout id steers the lookup
    // to this binding type.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
