/*
 * Declares the typed holder for fragment_splash, exposing the help, privacy and sign-in buttons
 * that the subclass constructor passes up. The layout has no bindable variables, so the holder
 * adds only the view fields and the static factories. Each inflate and bind overload calls
 * ViewDataBinding.inflateInternal or bind with the fragment_splash layout id. It uses
 * DataBindingUtil's default component unless one is given.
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
 * Typed view holder for R.layout.fragment_splash. The subclass fills the view fields and applies the
 * variables to them.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton helpButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton privacyButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton signInButton;

  /**
   * The three buttons arrive in the order help, privacy, sign-in, and subclasses must pass them in
   * that order or the fields hold the wrong views.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton helpButton,
      com.google.android.material.button.MaterialButton privacyButton,
      com.google.android.material.button.MaterialButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
    this.privacyButton = privacyButton;
    this.signInButton = signInButton;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_splash.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
