/*
 * Gives typed access to the two RecyclerViews of the shop_package_item layout and keeps three
 * bindable values: a CartItem, a CartAdapter and a ShippingAdapter. Each value has an abstract
 * setter and a getter that reads its field. Every static inflate and bind overload resolves
 * against R.layout.shop_package_item. The overloads without a component pass DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.CartAdapter;
import com.ralderel.mediaplayer.adapter.ShippingAdapter;
import com.ralderel.mediaplayer.model.shop.CartItem;

public abstract class ShopPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView packageItemsRecyclerView;

  @NonNull
  public final RecyclerView shippingRecyclerView;

  /**
   * Returned by getCartItem and null until setCartItem stores a value.
   */
  @Bindable
  protected CartItem mCartItem;

  /**
   * The implementation's binding pass hands this adapter to shippingRecyclerView.
   */
  @Bindable
  protected ShippingAdapter mShippingAdapter;

  /**
   * The implementation's binding pass hands this adapter to packageItemsRecyclerView.
   */
  @Bindable
  protected CartAdapter mCartAdapter;

  protected ShopPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView packageItemsRecyclerView, RecyclerView shippingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageItemsRecyclerView = packageItemsRecyclerView;
    this.shippingRecyclerView = shippingRecyclerView;
  }

  /**
   * Each abstract setter must store its argument in the matching field, because each getter
   * returns only that field.
   */
  public abstract void setCartItem(@Nullable CartItem cartItem);

  @Nullable
  public CartItem getCartItem() {
    return mCartItem;
  }

  public abstract void setShippingAdapter(@Nullable ShippingAdapter shippingAdapter);

  @Nullable
  public ShippingAdapter getShippingAdapter() {
    return mShippingAdapter;
  }

  public abstract void setCartAdapter(@Nullable CartAdapter cartAdapter);

  @Nullable
  public CartAdapter getCartAdapter() {
    return mCartAdapter;
  }

  @NonNull
  public static ShopPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ShopPackageItemBinding>inflateInternal(inflater, R.layout.shop_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view has no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ShopPackageItemBinding>inflateInternal(inflater, R.layout.shop_package_item, null, false, component);
  }

  /**
   * For a view already inflated from shop_package_item; it creates no new view.
   */
  public static ShopPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopPackageItemBinding)bind(component, view, R.layout.shop_package_item);
  }
}
