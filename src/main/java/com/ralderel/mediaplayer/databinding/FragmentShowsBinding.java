/*
 * Declares the typed holder for fragment_shows: the nested RecyclerView passed up by the subclass,
 * plus two bindable variables whose setters the subclass implements. The variables are a
 * ConcatAdapter and a LayoutViewModel, and their getters return the last value set, or null before
 * that. All inflate and bind overloads route to ViewDataBinding.inflateInternal or bind with the
 * fragment_shows layout id. They use DataBindingUtil's default component when none is given.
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
 * Typed view holder for R.layout.fragment_shows. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentShowsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nestedRecyclerView;

  /**
   * The subclass reads this when it rebinds and hands it to the nested list, passing a null
   * adapter through as it is.
   */
  @Bindable
  protected androidx.recyclerview.widget.ConcatAdapter mAdapter;

  @Bindable
  protected com.ralderel.mediaplayer.ui.main.LayoutViewModel mVm;

  protected FragmentShowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView nestedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedRecyclerView = nestedRecyclerView;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter adapter);

  @Nullable
  public androidx.recyclerview.widget.ConcatAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable com.ralderel.mediaplayer.ui.main.LayoutViewModel vm);

  @Nullable
  public com.ralderel.mediaplayer.ui.main.LayoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentShowsBinding>inflateInternal(inflater, R.layout.fragment_shows, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and the caller attaches it.
    return ViewDataBinding.<FragmentShowsBinding>inflateInternal(inflater, R.layout.fragment_shows, null, false, component);
  }

  public static FragmentShowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_shows, or the cast fails.
    return (FragmentShowsBinding)bind(component, view, R.layout.fragment_shows);
  }
}
