/*
 * Gives typed access to the one pager view of the gallery layout, and supplies static factories
 * that build or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fixed fragment_gallery_pager layout id. The overloads
 * without a component argument first fill in DataBindingUtil.getDefaultComponent(). bind wraps a
 * view that has already been inflated instead of inflating a new one. No bindable variable is
 * declared, so callers only read the pager field.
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
 * Typed view holder for R.layout.fragment_gallery_pager. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentGalleryPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager productImageViewPager;

  /**
   * The local field count goes to the base class unchanged and sizes its tracking of observable
   * fields; the pager is only stored here.
   */
  protected FragmentGalleryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager productImageViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageViewPager = productImageViewPager;
  }

  @NonNull
  public static FragmentGalleryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers that never set a component get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the caller must add the view itself.
    return ViewDataBinding.<FragmentGalleryPagerBinding>inflateInternal(inflater, R.layout.fragment_gallery_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentGalleryPagerBinding>inflateInternal(inflater, R.layout.fragment_gallery_pager, null, false, component);
  }

  public static FragmentGalleryPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_gallery_pager; the layout id lets the
    // lookup choose the matching binding class for that view.
    return (FragmentGalleryPagerBinding)bind(component, view, R.layout.fragment_gallery_pager);
  }
}
