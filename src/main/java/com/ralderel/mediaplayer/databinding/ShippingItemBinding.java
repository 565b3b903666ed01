/*
 * Exposes the shipping_item layout as a radio button and a title label, plus two bindable values:
 * a shipping rate and a selected flag. Instances come from the inflate or bind factories, which
 * pass R.layout.shipping_item to the data binding library. The subclass setters store each value
 * and schedule the view update, and the getters return whatever was last stored.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate;

/**
 * The two view fields are final and resolved once by the constructor from the inflated hierarchy.
 */
public abstract class ShippingItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected ShopPackageShippingRate mShippingRate;

  /**
   * Primitive, so it defaults to false and can never hold null.
   */
  @Bindable
  protected boolean mSelected;

  protected ShippingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.titleLabel = titleLabel;
  }

  public abstract void setShippingRate(
      @Nullable ShopPackageShippingRate shippingRate);

  @Nullable
  public ShopPackageShippingRate getShippingRate() {
    return mShippingRate;
  }

  /**
   * Implementations store the flag and rebind, so the radio button's checked state follows it.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  /**
   * Delegates with the default component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShippingItemBinding>inflateInternal(inflater, R.layout.shipping_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root has no container layout parameters yet.
   */
  @NonNull
  public static ShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShippingItemBinding>inflateInternal(inflater, R.layout.shipping_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the overload assumes it came from
   * shipping_item.
   */
  public static ShippingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShippingItemBinding)bind(component, view, R.layout.shipping_item);
  }
}
