/*
 * Gives typed access to the shop_order_row layout's two guidelines, its spacer, its linear layout
 * and its four order labels, and keeps the ShopOrder shown in them. Every static inflate and bind
 * overload resolves against R.layout.shop_order_row. The overloads without a component pass
 * DataBindingUtil's default component. An order reaches the labels only through the abstract
 * setShopOrder.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.shop.ShopOrder;

public abstract class ShopOrderRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide33;

  @NonNull
  public final Guideline guide66;

  @NonNull
  public final View horizontalSpacer;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TextView orderDateLabel;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView orderPriceLabel;

  @NonNull
  public final TextView orderStatusLabel;

  /**
   * Holds the last order passed to setShopOrder and is null until one is set; getShopOrder returns
   * this field.
   */
  @Bindable
  protected ShopOrder mShopOrder;

  /**
   * Each parameter is copied into the field of the same name. An implementation must pass each
   * located view in the matching position, or the fields will point at the wrong views.
   */
  protected ShopOrderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide33, Guideline guide66, View horizontalSpacer,
      LinearLayoutCompat linearLayout, TextView orderDateLabel, TextView orderIdLabel,
      TextView orderPriceLabel, TextView orderStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide33 = guide33;
    this.guide66 = guide66;
    this.horizontalSpacer = horizontalSpacer;
    this.linearLayout = linearLayout;
    this.orderDateLabel = orderDateLabel;
    this.orderIdLabel = orderIdLabel;
    this.orderPriceLabel = orderPriceLabel;
    this.orderStatusLabel = orderStatusLabel;
  }

  /**
   * An implementation must store the argument in mShopOrder, because getShopOrder returns only
   * that field.
   */
  public abstract void setShopOrder(@Nullable ShopOrder shopOrder);

  @Nullable
  public ShopOrder getShopOrder() {
    return mShopOrder;
  }

  @NonNull
  public static ShopOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<ShopOrderRowBinding>inflateInternal(inflater, R.layout.shop_order_row, root, attachToRoot, component);
  }

  @NonNull
  public static ShopOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view has no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ShopOrderRowBinding>inflateInternal(inflater, R.layout.shop_order_row, null, false, component);
  }

  /**
   * For a view already inflated from shop_order_row; it creates no new view.
   */
  public static ShopOrderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopOrderRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopOrderRowBinding)bind(component, view, R.layout.shop_order_row);
  }
}
