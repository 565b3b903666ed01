/*
 * Gives typed access to the image, stock, price and title views of the shop_product_item layout
 * and keeps the ShopProduct shown in them. Every static inflate and bind overload resolves against
 * R.layout.shop_product_item. The overloads without a component pass DataBindingUtil's default
 * component. A product reaches the views only through the abstract setShopProduct.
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
import com.ralderel.mediaplayer.model.shop.ShopProduct;

public abstract class ShopProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productInStock;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  /**
   * Holds the last product passed to setShopProduct and is null until one is set; getShopProduct
   * returns this field.
   */
  @Bindable
  protected ShopProduct mShopProduct;

  /**
   * Each parameter is copied into the field of the same name, so an implementation must pass its
   * located views in this exact order.
   */
  protected ShopProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImageView, TextView productInStock, TextView productPrice,
      TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageView = productImageView;
    this.productInStock = productInStock;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  /**
   * An implementation must store the argument in mShopProduct, because getShopProduct reads only
   * that field.
   */
  public abstract void setShopProduct(@Nullable ShopProduct shopProduct);

  @Nullable
  public ShopProduct getShopProduct() {
    return mShopProduct;
  }

  @NonNull
  public static ShopProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<ShopProductItemBinding>inflateInternal(inflater, R.layout.shop_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view has no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<ShopProductItemBinding>inflateInternal(inflater, R.layout.shop_product_item, null, false, component);
  }

  /**
   * For a view already inflated from shop_product_item; it creates no new view.
   */
  public static ShopProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopProductItemBinding)bind(component, view, R.layout.shop_product_item);
  }
}
