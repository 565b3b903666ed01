/*
 * Binds the image_view_page_item layout and exposes its single imageViewMain image view. Creation
 * follows two routes: inflate overloads build the layout and the binding together, and bind wraps
 * a view that is already inflated. Both routes use R.layout.image_view_page_item through
 * ViewDataBinding. Overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the component-taking variant.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public abstract class ImageViewPageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMain;

  /**
   * The concrete subclass calls this with the image view it located. _localFieldCount is handed up
   * so ViewDataBinding can size its observable-field tracking.
   */
  protected ImageViewPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMain = imageViewMain;
  }

  @NonNull
  public static ImageViewPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root supplies layout params and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<ImageViewPageItemBinding>inflateInternal(inflater, R.layout.image_view_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller gets a detached view
    // without parent layout params.
    return ViewDataBinding.<ImageViewPageItemBinding>inflateInternal(inflater, R.layout.image_view_page_item, null, false, component);
  }

  public static ImageViewPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from image_view_page_item, since the cast trusts that the
    // view's layout maps to this binding type.
    return (ImageViewPageItemBinding)bind(component, view, R.layout.image_view_page_item);
  }
}
