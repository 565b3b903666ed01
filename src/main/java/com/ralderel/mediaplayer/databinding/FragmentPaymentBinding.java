/*
 * Declares the binding type for the payment layout: public final references to a card input
 * widget, a copy-address button, a country dropdown and nine TextInputLayouts for shipping-address
 * fields, plus a bindable CheckoutViewModel slot. The static inflate and bind factories all target
 * R.layout.fragment_payment, the non-deprecated ones supplying DataBindingUtil's default
 * component. setVm is abstract and left to a concrete subclass, while getVm reads the shared mVm
 * field that subclass writes.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardInputWidget;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.ui.store.CheckoutViewModel;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardInputWidget cardWidget;

  @NonNull
  public final MaterialButton copyShippingAddress;

  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputLayout shippingAddressAdr1;

  @NonNull
  public final TextInputLayout shippingAddressAdr2;

  @NonNull
  public final TextInputLayout shippingAddressCity;

  @NonNull
  public final TextInputLayout shippingAddressCompany;

  @NonNull
  public final TextInputLayout shippingAddressCountry;

  @NonNull
  public final TextInputLayout shippingAddressFn;

  @NonNull
  public final TextInputLayout shippingAddressLn;

  @NonNull
  public final TextInputLayout shippingAddressPostcode;

  @NonNull
  public final TextInputLayout shippingAddressState;

  /**
   * Written by the subclass's setVm; getVm returns it as is, null until a view model is set.
   */
  @Bindable
  protected CheckoutViewModel mVm;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardInputWidget cardWidget, MaterialButton copyShippingAddress,
      AutoCompleteTextView countryDropdown, TextInputLayout shippingAddressAdr1,
      TextInputLayout shippingAddressAdr2, TextInputLayout shippingAddressCity,
      TextInputLayout shippingAddressCompany, TextInputLayout shippingAddressCountry,
      TextInputLayout shippingAddressFn, TextInputLayout shippingAddressLn,
      TextInputLayout shippingAddressPostcode, TextInputLayout shippingAddressState) {
    // The superclass receives the local observable field count; the view references below are
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWidget = cardWidget;
    this.copyShippingAddress = copyShippingAddress;
    this.countryDropdown = countryDropdown;
    this.shippingAddressAdr1 = shippingAddressAdr1;
    this.shippingAddressAdr2 = shippingAddressAdr2;
    this.shippingAddressCity = shippingAddressCity;
    this.shippingAddressCompany = shippingAddressCompany;
    this.shippingAddressCountry = shippingAddressCountry;
    this.shippingAddressFn = shippingAddressFn;
    this.shippingAddressLn = shippingAddressLn;
    this.shippingAddressPostcode = shippingAddressPostcode;
    this.shippingAddressState = shippingAddressState;
  }

  public abstract void setVm(@Nullable CheckoutViewModel vm);

  @Nullable
  public CheckoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is left detached for the caller to
    // add.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment; bind looks up or creates the
    // binding for that layout.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
