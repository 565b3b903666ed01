/*
 * Exposes the shipping_item_row layout as a guideline, a spacer view and a name label, plus one
 * bindable order shipping item. Instances come from the inflate or bind factories, which pass
 * R.layout.shipping_item_row to the data binding library. The subclass setter stores the item and
 * schedules the view update, and getShippingItem returns whatever was last stored.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.shop.OrderShippingItem;

/**
 * All three view fields are final and resolved once in the constructor.
 */
public abstract class ShippingItemRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final View horizontalSpacer;

  @NonNull
  public final TextView shippingItemNameLabel;

  /**
   * The only bindable value; the implementation reads its name and total when it rebinds.
   */
  @Bindable
  protected OrderShippingItem mShippingItem;

  /**
   * The guideline and spacer are passed in here, but the implementation binds no value to them.
   */
  protected ShippingItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline80, View horizontalSpacer, TextView shippingItemNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline80 = guideline80;
    this.horizontalSpacer = horizontalSpacer;
    this.shippingItemNameLabel = shippingItemNameLabel;
  }

  /**
   * Implementations store the item and rebind; null is accepted and clears both texts.
   */
  public abstract void setShippingItem(@Nullable OrderShippingItem shippingItem);

  @Nullable
  public OrderShippingItem getShippingItem() {
    return mShippingItem;
  }

  /**
   * Delegates with the default component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ShippingItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShippingItemRowBinding>inflateInternal(inflater, R.layout.shipping_item_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static ShippingItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShippingItemRowBinding>inflateInternal(inflater, R.layout.shipping_item_row, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the overload assumes it came from
   * shipping_item_row.
   */
  public static ShippingItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShippingItemRowBinding)bind(component, view, R.layout.shipping_item_row);
  }
}
