/*
 * Gives typed access to the image and title views of the shop_category_item layout and keeps the
 * ShopCategory shown in them. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.shop_category_item. The overloads without a component
 * argument pass DataBindingUtil's default component. A category reaches the views only through the
 * abstract setShopCategory.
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
import com.ralderel.mediaplayer.model.shop.ShopCategory;

public abstract class ShopCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Holds the last category passed to setShopCategory and is null until one is set;
   * getShopCategory returns this field as it is.
   */
  @Bindable
  protected ShopCategory mShopCategory;

  protected ShopCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryImageView, TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImageView = categoryImageView;
    this.categoryTitle = categoryTitle;
  }

  /**
   * An implementation must store the argument in mShopCategory, because getShopCategory reads only
   * that field.
   */
  public abstract void setShopCategory(@Nullable ShopCategory shopCategory);

  @Nullable
  public ShopCategory getShopCategory() {
    return mShopCategory;
  }

  @NonNull
  public static ShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the new view itself.
    return ViewDataBinding.<ShopCategoryItemBinding>inflateInternal(inflater, R.layout.shop_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view gets no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<ShopCategoryItemBinding>inflateInternal(inflater, R.layout.shop_category_item, null, false, component);
  }

  /**
   * For a view already inflated from shop_category_item; it creates no new view.
   */
  public static ShopCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopCategoryItemBinding)bind(component, view, R.layout.shop_category_item);
  }
}
