/*
 * Gives typed access to ten views of the product detail layout: four buttons, the attribute
 * selection container, a card, the product image, price and title text views, and a progress bar.
 * Two bindable variables are held in protected fields: a ShopProduct and a ProductViewModel. Their
 * setters are abstract, so a subclass decides which views each one updates and when a rebind runs.
 * The getters return the stored values, which are null until set. Every static inflate overload
 * reaches ViewDataBinding.inflateInternal with the fixed fragment_product_detail layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. bind attaches to a view that
 * is already inflated.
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
 * Typed view holder for R.layout.fragment_product_detail. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addToBagButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton additionalInfoButton;

  /**
   * A LinearLayoutCompat container; no binding expression fills it, so its children are added by
   * whoever holds this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat attributeSelection;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final com.google.android.material.button.MaterialButton descriptionButton;

  @NonNull
  public final android.widget.ImageView productImageView;

  @NonNull
  public final android.widget.TextView productPrice;

  @NonNull
  public final android.widget.TextView productTitle;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.button.MaterialButton sizeChartButton;

  /**
   * The bindable product; the subclass reads its title when a pass runs, so assigning this field
   * directly would skip that update.
   */
  @Bindable
  protected com.ralderel.mediaplayer.model.shop.ShopProduct mProduct;

  @Bindable
  protected com.ralderel.mediaplayer.ui.store.ProductViewModel mVm;

  /**
   * Several neighbours share a type, such as productPrice and productTitle (both TextView) and the
   * MaterialButtons. A reorder here would compile yet swap views, so the order must match the
   * subclass's arguments.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton addToBagButton,
      com.google.android.material.button.MaterialButton additionalInfoButton,
      androidx.appcompat.widget.LinearLayoutCompat attributeSelection,
      com.google.android.material.card.MaterialCardView cardView,
      com.google.android.material.button.MaterialButton descriptionButton,
      android.widget.ImageView productImageView,
      android.widget.TextView productPrice,
      android.widget.TextView productTitle,
      android.widget.ProgressBar progressBar,
      com.google.android.material.button.MaterialButton sizeChartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBagButton = addToBagButton;
    this.additionalInfoButton = additionalInfoButton;
    this.attributeSelection = attributeSelection;
    this.cardView = cardView;
    this.descriptionButton = descriptionButton;
    this.productImageView = productImageView;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.sizeChartButton = sizeChartButton;
  }

  /**
   * Implementations must set a dirty flag and request a rebind, or the title view keeps showing
   * the previous product.
   */
  public abstract void setProduct(@Nullable com.ralderel.mediaplayer.model.shop.ShopProduct product);

  @Nullable
  public com.ralderel.mediaplayer.model.shop.ShopProduct getProduct() {
    return mProduct;
  }

  /**
   * Same contract as setProduct; the view model is stored and reported as a property change.
   */
  public abstract void setVm(@Nullable com.ralderel.mediaplayer.ui.store.ProductViewModel vm);

  @Nullable
  public com.ralderel.mediaplayer.ui.store.ProductViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies only layout parameters, and the caller
    // attaches the result.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent layout parameters until it is
    // added.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_product_detail; the layout id picks
    // this binding type.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
