/*
 * Gives typed access to the product list layout's RecyclerView and holds one bindable variable, a
 * ProductListAdapter. The setter is abstract so that a subclass can record the change and request
 * a rebind. The getter returns the last value set, which is null at first. All static inflate
 * overloads reach ViewDataBinding.inflateInternal with the fixed fragment_product_list layout id,
 * and use DataBindingUtil.getDefaultComponent() when no component is supplied. bind attaches to an
 * existing view instead of inflating one.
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
 * Typed view holder for R.layout.fragment_product_list. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nestedRecyclerView;

  @Bindable
  protected com.ralderel.mediaplayer.adapter.ProductListAdapter mAdapter;

  /**
   * Only one view is passed, so the subclass's argument order cannot mismatch here.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView nestedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedRecyclerView = nestedRecyclerView;
  }

  /**
   * Implementations must flag the change; writing mAdapter directly would leave the list with its
   * old adapter.
   */
  public abstract void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.ProductListAdapter adapter);

  @Nullable
  public com.ralderel.mediaplayer.adapter.ProductListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies only layout parameters and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without parent layout
    // parameters.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_product_list, the layout id passed to
    // the lookup.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
