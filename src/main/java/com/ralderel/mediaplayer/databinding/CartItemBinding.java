/*
 * Declares the cart row's views and its cartItem variable. A generated subclass fills the final
 * view fields and implements setCartItem. Every inflate overload ends in inflateInternal with
 * R.layout.cart_item, and the undeprecated ones supply DataBindingUtil's default component. bind
 * wraps a view that was already inflated from that layout.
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
 * Typed view holder for R.layout.cart_item. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class CartItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cartItemImageView;

  @NonNull
  public final android.widget.TextView cartItemNameLabel;

  @NonNull
  public final android.widget.TextView cartItemPriceLabel;

  @NonNull
  public final android.widget.TextView cartItemQuantityLabel;

  @NonNull
  public final android.widget.TextView cartItemVariationLabel;

  @NonNull
  public final android.widget.ImageButton decreaseButton;

  @NonNull
  public final android.view.View horizontalSpacer;

  @NonNull
  public final android.widget.ImageButton increaseButton;

  @Bindable
  protected com.ralderel.mediaplayer.model.shop.CartItem mCartItem;

  /**
   * The subclass passes the views already cast, in the same order as these parameters.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cartItemImageView,
      android.widget.TextView cartItemNameLabel,
      android.widget.TextView cartItemPriceLabel,
      android.widget.TextView cartItemQuantityLabel,
      android.widget.TextView cartItemVariationLabel,
      android.widget.ImageButton decreaseButton,
      android.view.View horizontalSpacer,
      android.widget.ImageButton increaseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemImageView = cartItemImageView;
    this.cartItemNameLabel = cartItemNameLabel;
    this.cartItemPriceLabel = cartItemPriceLabel;
    this.cartItemQuantityLabel = cartItemQuantityLabel;
    this.cartItemVariationLabel = cartItemVariationLabel;
    this.decreaseButton = decreaseButton;
    this.horizontalSpacer = horizontalSpacer;
    this.increaseButton = increaseButton;
  }

  public abstract void setCartItem(@Nullable com.ralderel.mediaplayer.model.shop.CartItem cartItem);

  @Nullable
  public com.ralderel.mediaplayer.model.shop.CartItem getCartItem() {
    return mCartItem;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once. List rows pass false so the list
    // can attach them itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.cart_item, null, false, component);
  }

  /**
   * Expects a view that was inflated from cart_item, such as a recycled row.
   */
  public static CartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the mapper builds a CartItemBinding subclass for this layout id.
    return (CartItemBinding)bind(component, view, R.layout.cart_item);
  }
}
