/*
 * Declares the account screen's views and three variables: the view model, the membership adapter
 * and a premium-subscription flag. The setters are abstract, so every instance is a generated
 * subclass that writes the protected fields, and the getters here only read those fields back. The
 * inflate and bind statics resolve R.layout.fragment_account through inflateInternal or bind. The
 * undeprecated ones pass DataBindingUtil's default component.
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
 * Typed view holder for R.layout.fragment_account. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImageView;

  @NonNull
  public final android.view.View horizontalSpacer;

  @NonNull
  public final android.widget.Button logOutButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView membershipRecyclerView;

  /**
   * The binding keeps only the container view; the fragment shown inside it is managed by the
   * fragment manager, not by this binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView premiumMembershipFragment;

  @NonNull
  public final android.widget.ProgressBar progressIndicator;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView settingsFragment;

  @NonNull
  public final android.widget.TextView userIdLabel;

  @NonNull
  public final android.widget.TextView usernameLabel;

  @NonNull
  public final android.widget.TextView versionLabel;

  @Bindable
  protected com.ralderel.mediaplayer.ui.account.AccountViewModel mVm;

  @Bindable
  protected com.ralderel.mediaplayer.adapter.MembershipAdapter mAdapter;

  /**
   * A primitive, so it starts as false and the getter never returns null.
   */
  @Bindable
  protected boolean mPremiumSubscription;

  /**
   * The views are ordered by field name, and the subclass must pass them in exactly this order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImageView,
      android.view.View horizontalSpacer,
      android.widget.Button logOutButton,
      androidx.recyclerview.widget.RecyclerView membershipRecyclerView,
      androidx.fragment.app.FragmentContainerView premiumMembershipFragment,
      android.widget.ProgressBar progressIndicator,
      androidx.fragment.app.FragmentContainerView settingsFragment,
      android.widget.TextView userIdLabel,
      android.widget.TextView usernameLabel,
      android.widget.TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.horizontalSpacer = horizontalSpacer;
    this.logOutButton = logOutButton;
    this.membershipRecyclerView = membershipRecyclerView;
    this.premiumMembershipFragment = premiumMembershipFragment;
    this.progressIndicator = progressIndicator;
    this.settingsFragment = settingsFragment;
    this.userIdLabel = userIdLabel;
    this.usernameLabel = usernameLabel;
    this.versionLabel = versionLabel;
  }

  public abstract void setVm(@Nullable com.ralderel.mediaplayer.ui.account.AccountViewModel vm);

  @Nullable
  public com.ralderel.mediaplayer.ui.account.AccountViewModel getVm() {
    return mVm;
  }

  public abstract void setPremiumSubscription(boolean premiumSubscription);

  public boolean getPremiumSubscription() {
    return mPremiumSubscription;
  }

  public abstract void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.MembershipAdapter adapter);

  @Nullable
  public com.ralderel.mediaplayer.adapter.MembershipAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the screen is added to root at once. A fragment's onCreateView
    // normally passes false and returns the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the mapper returns a FragmentAccountBinding subclass for this
    // layout id.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
