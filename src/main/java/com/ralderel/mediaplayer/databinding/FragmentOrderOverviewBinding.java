/*
 * Declares the view fields and bindable variables for the fragment_order_overview layout. A
 * subclass fills them in through the protected constructor and implements the three abstract
 * setters. Getters return the stored fields directly and cause no binding work. The static inflate
 * and bind factories pass R.layout.fragment_order_overview to ViewDataBinding, either inflating a
 * new view tree or attaching to an existing one. The no-component overloads supply
 * DataBindingUtil's default component.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.shop.ShopOrder;
import com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel;

public abstract class FragmentOrderOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView paymentMethodDescLabel;

  @NonNull
  public final TextView paymentMethodValLabel;

  @NonNull
  public final View priceSummarySpacer;

  @NonNull
  public final TextView priceTotalDescLabel;

  @NonNull
  public final TextView priceTotalValLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shippingAddressAdr1;

  @NonNull
  public final TextView shippingAddressAdr2;

  @NonNull
  public final TextView shippingAddressCity;

  @NonNull
  public final TextView shippingAddressCompany;

  @NonNull
  public final TextView shippingAddressCountry;

  @NonNull
  public final TextView shippingAddressFn;

  @NonNull
  public final TextView shippingAddressLn;

  @NonNull
  public final TextView shippingAddressPostcode;

  @NonNull
  public final TextView shippingAddressState;

  @NonNull
  public final TextView shippingDescLabel;

  @NonNull
  public final TextView shippingValLabel;

  @NonNull
  public final ConstraintLayout summaryDescriptionContainer;

  /**
   * The three bindable fields are written by the setters and read when the bindings run. Each may
   * be null.
   */
  @Bindable
  protected OrderHistoryViewModel mVm;

  @Bindable
  protected ShopOrder mShopOrder;

  @Bindable
  protected ConcatAdapter mAdapter;

  /**
   * _localFieldCount is handed to the superclass as the number of observable slots. Each view
   * argument is stored as-is in the matching final field.
   */
  protected FragmentOrderOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderLabel, RecyclerView orderRecyclerView, TextView paymentMethodDescLabel,
      TextView paymentMethodValLabel, View priceSummarySpacer, TextView priceTotalDescLabel,
      TextView priceTotalValLabel, ProgressBar progressBar, TextView shippingAddressAdr1,
      TextView shippingAddressAdr2, TextView shippingAddressCity, TextView shippingAddressCompany,
      TextView shippingAddressCountry, TextView shippingAddressFn, TextView shippingAddressLn,
      TextView shippingAddressPostcode, TextView shippingAddressState, TextView shippingDescLabel,
      TextView shippingValLabel, ConstraintLayout summaryDescriptionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLabel = orderLabel;
    this.orderRecyclerView = orderRecyclerView;
    this.paymentMethodDescLabel = paymentMethodDescLabel;
    this.paymentMethodValLabel = paymentMethodValLabel;
    this.priceSummarySpacer = priceSummarySpacer;
    this.priceTotalDescLabel = priceTotalDescLabel;
    this.priceTotalValLabel = priceTotalValLabel;
    this.progressBar = progressBar;
    this.shippingAddressAdr1 = shippingAddressAdr1;
    this.shippingAddressAdr2 = shippingAddressAdr2;
    this.shippingAddressCity = shippingAddressCity;
    this.shippingAddressCompany = shippingAddressCompany;
    this.shippingAddressCountry = shippingAddressCountry;
    this.shippingAddressFn = shippingAddressFn;
    this.shippingAddressLn = shippingAddressLn;
    this.shippingAddressPostcode = shippingAddressPostcode;
    this.shippingAddressState = shippingAddressState;
    this.shippingDescLabel = shippingDescLabel;
    this.shippingValLabel = shippingValLabel;
    this.summaryDescriptionContainer = summaryDescriptionContainer;
  }

  /**
   * The implementing class stores the value and marks it dirty. Calling getVm afterwards returns
   * it even before the views have been rebound.
   */
  public abstract void setVm(@Nullable OrderHistoryViewModel vm);

  @Nullable
  public OrderHistoryViewModel getVm() {
    return mVm;
  }

  public abstract void setShopOrder(@Nullable ShopOrder shopOrder);

  @Nullable
  public ShopOrder getShopOrder() {
    return mShopOrder;
  }

  public abstract void setAdapter(@Nullable ConcatAdapter adapter);

  @Nullable
  public ConcatAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentOrderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Pass attachToRoot as true only when root is the
    // intended parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type, keyed on the layout resource id.
    return ViewDataBinding.<FragmentOrderOverviewBinding>inflateInternal(inflater, R.layout.fragment_order_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is neither attached nor given layout params from
    // a parent.
    return ViewDataBinding.<FragmentOrderOverviewBinding>inflateInternal(inflater, R.layout.fragment_order_overview, null, false, component);
  }

  public static FragmentOrderOverviewBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is supplied so the base class can look up the binding for the view's tree.
    return (FragmentOrderOverviewBinding)bind(component, view, R.layout.fragment_order_overview);
  }
}
