/*
 * Abstract binding for the membership_row layout. It exposes the image view and the status and
 * title labels, and holds the Membership they display. Every inflate and bind overload passes
 * R.layout.membership_row and a binding component to the ViewDataBinding internals, which build
 * the concrete subclass. The subclass implements setMembership so that it flags the change and
 * schedules a rebind.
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
import com.ralderel.mediaplayer.model.Membership;

public abstract class MembershipRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView membershipImageView;

  @NonNull
  public final TextView membershipStatusLabel;

  @NonNull
  public final TextView membershipTitleLabel;

  /**
   * Only the subclass writes this field, through setMembership, which also marks the binding
   * dirty. Setting the field directly would leave the views unchanged.
   */
  @Bindable
  protected Membership mMembership;

  protected MembershipRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView membershipImageView, TextView membershipStatusLabel,
      TextView membershipTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipImageView = membershipImageView;
    this.membershipStatusLabel = membershipStatusLabel;
    this.membershipTitleLabel = membershipTitleLabel;
  }

  public abstract void setMembership(@Nullable Membership membership);

  @Nullable
  public Membership getMembership() {
    return mMembership;
  }

  @NonNull
  public static MembershipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in DataBindingUtil's default component; the
    // variants that take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipRowBinding>inflateInternal(inflater, R.layout.membership_row, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<MembershipRowBinding>inflateInternal(inflater, R.layout.membership_row, null, false, component);
  }

  @NonNull
  public static MembershipRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from membership_row.
    return (MembershipRowBinding)bind(component, view, R.layout.membership_row);
  }
}
