/*
 * Abstract binding for the order_item_row layout. It exposes the image, name, price and variation
 * labels and a spacer view, and holds the OrderItem that the row shows. Every static inflate and
 * bind overload passes R.layout.order_item_row and a binding component to the ViewDataBinding
 * internals, which produce the concrete subclass. The subclass implements setOrderItem so that it
 * flags the change and schedules a rebind.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.shop.OrderItem;

public abstract class OrderItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartItemImageView;

  @NonNull
  public final TextView cartItemNameLabel;

  @NonNull
  public final TextView cartItemPriceLabel;

  @NonNull
  public final TextView cartItemVariationLabel;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View horizontalSpacer;

  /**
   * Written through setOrderItem in the subclass so the change is tracked. getOrderItem returns
   * the last value set, which may be null.
   */
  @Bindable
  protected OrderItem mOrderItem;

  protected OrderItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartItemImageView, TextView cartItemNameLabel, TextView cartItemPriceLabel,
      TextView cartItemVariationLabel, View horizontalSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemImageView = cartItemImageView;
    this.cartItemNameLabel = cartItemNameLabel;
    this.cartItemPriceLabel = cartItemPriceLabel;
    this.cartItemVariationLabel = cartItemVariationLabel;
    this.horizontalSpacer = horizontalSpacer;
  }

  public abstract void setOrderItem(@Nullable OrderItem orderItem);

  @Nullable
  public OrderItem getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component; the ones
    // that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemRowBinding>inflateInternal(inflater, R.layout.order_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<OrderItemRowBinding>inflateInternal(inflater, R.layout.order_item_row, null, false, component);
  }

  @NonNull
  public static OrderItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_item_row.
    return (OrderItemRowBinding)bind(component, view, R.layout.order_item_row);
  }
}
