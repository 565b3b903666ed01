/*
 * Declares the typed view handles and the bindable view-model slot for the address-edit layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory resolves to R.layout.fragment_address_edit through the AndroidX
 * ViewDataBinding helpers; the shorter overloads fill in DataBindingUtil's default component.
 * setVm is left abstract, so storing the view model and reacting to it belong to a subclass, while
 * getVm simply reads back mVm.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.ui.store.CheckoutViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a binding always points at
 * the same views; the only mutable state declared here is mVm.
 */
public abstract class FragmentAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputEditText shippingAddressAdr1;

  @NonNull
  public final TextInputEditText shippingAddressAdr2;

  @NonNull
  public final TextInputEditText shippingAddressCity;

  @NonNull
  public final TextInputEditText shippingAddressCompany;

  @NonNull
  public final TextInputLayout shippingAddressCountry;

  @NonNull
  public final TextInputEditText shippingAddressFn;

  @NonNull
  public final TextInputEditText shippingAddressLn;

  @NonNull
  public final TextInputEditText shippingAddressPostcode;

  @NonNull
  public final TextInputEditText shippingAddressState;

  @Bindable
  protected CheckoutViewModel mVm;

  /**
   * The subclass passes the views it pulled from its mapped view array, and _localFieldCount tells
   * the base class how many observable fields it will register.
   */
  protected FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView countryDropdown, TextInputEditText shippingAddressAdr1,
      TextInputEditText shippingAddressAdr2, TextInputEditText shippingAddressCity,
      TextInputEditText shippingAddressCompany, TextInputLayout shippingAddressCountry,
      TextInputEditText shippingAddressFn, TextInputEditText shippingAddressLn,
      TextInputEditText shippingAddressPostcode, TextInputEditText shippingAddressState) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Implementations are expected to store the value in mVm, since getVm returns that field and
   * nothing else.
   */
  public abstract void setVm(@Nullable CheckoutViewModel vm);

  @Nullable
  public CheckoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one was installed,
    // then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is only consulted for layout parameters and the caller
    // adds the returned root view itself.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from any container.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
  }

  public static FragmentAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view that already exists, so the view must have been inflated
    // from fragment_address_edit for the cast to hold.
    return (FragmentAddressEditBinding)bind(component, view, R.layout.fragment_address_edit);
  }
}
