/*
 * Abstract binding for the membership_badge layout. It exposes the layout's single image view and
 * holds the Membership that the image shows. Every static inflate and bind overload passes
 * R.layout.membership_badge and a binding component to the ViewDataBinding internals, which build
 * the concrete subclass. That subclass implements setMembership, which records the value and
 * schedules a rebind that refreshes the image.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.Membership;

public abstract class MembershipBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Read by the subclass when it binds. It is written through setMembership so the change is
   * flagged; assigning the field directly would not refresh the image.
   */
  @Bindable
  protected Membership mMembership;

  protected MembershipBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setMembership(@Nullable Membership membership);

  @Nullable
  public Membership getMembership() {
    return mMembership;
  }

  @NonNull
  public static MembershipBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component; the ones
    // that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipBadgeBinding>inflateInternal(inflater, R.layout.membership_badge, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<MembershipBadgeBinding>inflateInternal(inflater, R.layout.membership_badge, null, false, component);
  }

  @NonNull
  public static MembershipBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from membership_badge.
    return (MembershipBadgeBinding)bind(component, view, R.layout.membership_badge);
  }
}
