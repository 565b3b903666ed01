/*
 * Gives typed access to six views of the order history layout: a footer label, a title label, the
 * order list, a placeholder image, a progress bar and the pull-to-refresh container. Two bindable
 * variables, an OrderHistoryViewModel and an OrderHistoryAdapter, sit in protected fields. Their
 * setters are abstract so that a subclass can record each change and schedule a rebind. The
 * getters return whatever was last set, which is null at first. Every static inflate overload
 * reaches ViewDataBinding.inflateInternal with the fixed layout id, and fills in
 * DataBindingUtil.getDefaultComponent() when none is given.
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
 * Typed view holder for R.layout.fragment_order_history. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footerLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderRecyclerView;

  @NonNull
  public final android.widget.ImageView placeholderImageView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final android.widget.TextView titleLabel;

  @Bindable
  protected com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel mVm;

  @Bindable
  protected com.ralderel.mediaplayer.adapter.OrderHistoryAdapter mAdapter;

  /**
   * footerLabel and titleLabel are both TextViews. Reordering these parameters would still compile
   * but would wire the footer and title the wrong way round.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView footerLabel,
      androidx.recyclerview.widget.RecyclerView orderRecyclerView,
      android.widget.ImageView placeholderImageView,
      android.widget.ProgressBar progressBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh,
      android.widget.TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLabel = footerLabel;
    this.orderRecyclerView = orderRecyclerView;
    this.placeholderImageView = placeholderImageView;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations must flag the change and request a rebind; setting mVm alone would leave the
   * views stale.
   */
  public abstract void setVm(@Nullable com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel vm);

  @Nullable
  public com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm. The getter below returns null until this has been called.
   */
  public abstract void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.OrderHistoryAdapter adapter);

  @Nullable
  public com.ralderel.mediaplayer.adapter.OrderHistoryAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root without parent layout parameters.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_order_history; the layout id
    // directs the lookup to this binding type.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
