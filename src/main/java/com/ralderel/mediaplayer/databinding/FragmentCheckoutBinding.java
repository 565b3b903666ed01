/*
 * Holds typed references to the views of the fragment_checkout layout, plus two bindable
 * variables: a CheckoutViewModel and a ShopPackageAdapter. A screen can then reach its views and
 * supply their data without looking views up by id. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.fragment_checkout, and the shorter overloads fill in
 * DataBindingUtil's default component. The abstract setters are implemented by
 * FragmentCheckoutBindingImpl, which stores the value, marks it dirty and requests a rebind. The
 * getters here only return the last stored value, or null before any set.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.ShopPackageAdapter;
import com.ralderel.mediaplayer.ui.store.CheckoutViewModel;

/**
 * Abstract so that the wiring specific to the layout lives in the subclass: which array slot
 * becomes which field, and how a changed variable reaches the views.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference read from it
   * stays the same view for as long as the binding exists.
   */
  @NonNull
  public final TextView bagSubtotalTextView;

  @NonNull
  public final RecyclerView cartItemRecyclerView;

  @NonNull
  public final ProgressBar checkoutProgress;

  @NonNull
  public final CardView checkoutSummaryCardView;

  @NonNull
  public final ImageButton editPaymentButton;

  @NonNull
  public final ImageButton editShippingButton;

  @NonNull
  public final TextView orderTotalTextView;

  @NonNull
  public final CardView paymentCardView;

  @NonNull
  public final TextView paymentLastFour;

  @NonNull
  public final MaterialButton placeOrderButton;

  @NonNull
  public final MaterialButton privacyPolicyButton;

  @NonNull
  public final TextView shippingAddressAdr1;

  @NonNull
  public final TextView shippingAddressAdr2;

  @NonNull
  public final CardView shippingAddressCardView;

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
  public final TextView shippingCostTextView;

  /**
   * Last view model given to setVm, read by the subclass on each binding pass; while it is null,
   * the bound texts are set to null and the bound flags to false.
   */
  @Bindable
  protected CheckoutViewModel mVm;

  /**
   * Last adapter given to setAdapter; replacing it on its own rebinds only the cart list, not the
   * views driven by the view model.
   */
  @Bindable
  protected ShopPackageAdapter mAdapter;

  /**
   * Receives every view already cast to its type, in the same order as the fields. The subclass
   * picks them out of its bindings array by index, so adding or moving a view means changing both
   * argument lists in step. _localFieldCount is how many observable fields can be tracked; the
   * subclass passes five.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bagSubtotalTextView, RecyclerView cartItemRecyclerView,
      ProgressBar checkoutProgress, CardView checkoutSummaryCardView,
      ImageButton editPaymentButton, ImageButton editShippingButton, TextView orderTotalTextView,
      CardView paymentCardView, TextView paymentLastFour, MaterialButton placeOrderButton,
      MaterialButton privacyPolicyButton, TextView shippingAddressAdr1,
      TextView shippingAddressAdr2, CardView shippingAddressCardView, TextView shippingAddressCity,
      TextView shippingAddressCompany, TextView shippingAddressCountry, TextView shippingAddressFn,
      TextView shippingAddressLn, TextView shippingAddressPostcode, TextView shippingAddressState,
      TextView shippingCostTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagSubtotalTextView = bagSubtotalTextView;
    this.cartItemRecyclerView = cartItemRecyclerView;
    this.checkoutProgress = checkoutProgress;
    this.checkoutSummaryCardView = checkoutSummaryCardView;
    this.editPaymentButton = editPaymentButton;
    this.editShippingButton = editShippingButton;
    this.orderTotalTextView = orderTotalTextView;
    this.paymentCardView = paymentCardView;
    this.paymentLastFour = paymentLastFour;
    this.placeOrderButton = placeOrderButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.shippingAddressAdr1 = shippingAddressAdr1;
    this.shippingAddressAdr2 = shippingAddressAdr2;
    this.shippingAddressCardView = shippingAddressCardView;
    this.shippingAddressCity = shippingAddressCity;
    this.shippingAddressCompany = shippingAddressCompany;
    this.shippingAddressCountry = shippingAddressCountry;
    this.shippingAddressFn = shippingAddressFn;
    this.shippingAddressLn = shippingAddressLn;
    this.shippingAddressPostcode = shippingAddressPostcode;
    this.shippingAddressState = shippingAddressState;
    this.shippingCostTextView = shippingCostTextView;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind, so the views change
   * on the next binding pass, not inside this call.
   */
  public abstract void setVm(@Nullable CheckoutViewModel vm);

  @Nullable
  public CheckoutViewModel getVm() {
    return mVm;
  }

  /**
   * Same pattern as setVm, but with its own dirty bit, so only the cart list is refreshed.
   */
  public abstract void setAdapter(@Nullable ShopPackageAdapter adapter);

  @Nullable
  public ShopPackageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds to the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  public static FragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast to this type requires that the view came
    // from fragment_checkout.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
