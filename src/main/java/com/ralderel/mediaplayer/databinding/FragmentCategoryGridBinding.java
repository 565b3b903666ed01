/*
 * Declares the typed handle for the category grid layout. It exposes the grid RecyclerView and the
 * progress bar as final fields and keeps the adapter and view-model variables that a concrete
 * subclass applies to those views. Callers get an instance through inflate or bind, which pick the
 * concrete subclass from the layout id. They then call setAdapter and setVm, and the getters
 * return whatever was stored last.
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
 * Typed view holder for R.layout.fragment_category_grid. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentCategoryGridBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass hands in a view it found in the inflated tree, and the field is
   * final, so it always refers to that one view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;

  @NonNull
  public final android.widget.ProgressBar progressIndicator;

  /**
   * Holds the adapter passed to setAdapter. It is null until a setter runs, and a subclass reads
   * it when it pushes the adapter onto the grid.
   */
  @Bindable
  protected com.ralderel.mediaplayer.adapter.CategoryGridAdapter mAdapter;

  /**
   * Holds the view-model passed to setVm. It is read back by getVm, and it is null until set.
   */
  @Bindable
  protected com.ralderel.mediaplayer.ui.category.CategoryViewModel mVm;

  /**
   * The subclass locates both views before calling this constructor. After construction neither
   * field can be reassigned.
   */
  protected FragmentCategoryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categoryRecyclerView,
      android.widget.ProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.progressIndicator = progressIndicator;
  }

  public abstract void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.CategoryGridAdapter adapter);

  @Nullable
  public com.ralderel.mediaplayer.adapter.CategoryGridAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable com.ralderel.mediaplayer.ui.category.CategoryViewModel vm);

  @Nullable
  public com.ralderel.mediaplayer.ui.category.CategoryViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new view tree is
   * added to root.
   */
  @NonNull
  public static FragmentCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryGridBinding>inflateInternal(inflater, R.layout.fragment_category_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout params to the
   * new root.
   */
  @NonNull
  public static FragmentCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryGridBinding>inflateInternal(inflater, R.layout.fragment_category_grid, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentCategoryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_category_grid, the id passed along here.
    return (FragmentCategoryGridBinding)bind(component, view, R.layout.fragment_category_grid);
  }
}
