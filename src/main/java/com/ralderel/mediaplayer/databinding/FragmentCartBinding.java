/*
 * Exposes the cart screen's two subtotal labels, item list, checkout button and spacer as final
 * fields, together with two bindable variables, a CartAdapter and a ShopViewModel, whose setters
 * are left abstract. The static inflate and bind factories all resolve to R.layout.fragment_cart
 * through the ViewDataBinding helpers, and the shorter overloads fill in DataBindingUtil's default
 * component before delegating.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.CartAdapter;
import com.ralderel.mediaplayer.ui.store.ShopViewModel;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bagSubtotalLabel;

  @NonNull
  public final AppCompatTextView bagSubtotalValueLabel;

  @NonNull
  public final RecyclerView cartItemRecyclerView;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final View horizontalSpacer;

  /**
   * Both variables start null and change only through a subclass's setters; the getters read them
   * back without any lock.
   */
  @Bindable
  protected CartAdapter mAdapter;

  @Bindable
  protected ShopViewModel mVm;

  /**
   * The views come from the subclass's mapped array and are assigned once, so they stay fixed for
   * the life of the binding.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bagSubtotalLabel, AppCompatTextView bagSubtotalValueLabel,
      RecyclerView cartItemRecyclerView, MaterialButton checkoutButton, View horizontalSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagSubtotalLabel = bagSubtotalLabel;
    this.bagSubtotalValueLabel = bagSubtotalValueLabel;
    this.cartItemRecyclerView = cartItemRecyclerView;
    this.checkoutButton = checkoutButton;
    this.horizontalSpacer = horizontalSpacer;
  }

  /**
   * Implementations are expected to store the value in mAdapter, since getAdapter returns that
   * field unchanged, or null before any call.
   */
  public abstract void setAdapter(@Nullable CartAdapter adapter);

  @Nullable
  public CartAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * As with setAdapter, getVm only returns the value last stored in mVm.
   */
  public abstract void setVm(@Nullable ShopViewModel vm);

  @Nullable
  public ShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was installed, and this overload
    // passes it on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, leaving it to the caller to add it to a
    // container.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only when the view was inflated from
    // fragment_cart.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
