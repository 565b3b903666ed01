/*
 * Declares the typed holder for fragment_store: the nested RecyclerView passed up by the subclass
 * and two bindable variables whose setters the subclass implements. The variables are a
 * ShopCategoryAdapter and a ShopViewModel, and their getters return the fields, or null until set.
 * All inflate and bind overloads pass the fragment_store layout id to
 * ViewDataBinding.inflateInternal or bind. They use DataBindingUtil's default component when none
 * is given.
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
 * Typed view holder for R.layout.fragment_store. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nestedRecyclerView;

  /**
   * The subclass hands this value to the nested list on rebind, null included.
   */
  @Bindable
  protected com.ralderel.mediaplayer.adapter.ShopCategoryAdapter mAdapter;

  @Bindable
  protected com.ralderel.mediaplayer.ui.store.ShopViewModel mVm;

  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView nestedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedRecyclerView = nestedRecyclerView;
  }

  /**
   * The subclass implementation marks the variable dirty and schedules a rebind instead of
   * touching the list directly.
   */
  public abstract void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.ShopCategoryAdapter adapter);

  @Nullable
  public com.ralderel.mediaplayer.adapter.ShopCategoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable com.ralderel.mediaplayer.ui.store.ShopViewModel vm);

  @Nullable
  public com.ralderel.mediaplayer.ui.store.ShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding for it is
    // returned.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached for the caller to place.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_store yields a holder of this type.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
