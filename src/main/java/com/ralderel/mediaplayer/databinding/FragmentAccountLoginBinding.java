/*
 * Declares the views of the login layout and a slot for the view model, which a concrete subclass
 * fills and binds. Its static inflate and bind methods go through DataBindingUtil and
 * ViewDataBinding, which build the binding that matches the layout. The overloads without a
 * component argument use the default component. Callers set the view model through setVm and read
 * it back with getVm.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.ui.account.AccountViewModel;

public abstract class FragmentAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountConstraintLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout usernameTextField;

  /**
   * Holds the view model last passed to setVm, and is null until then;
   * FragmentAccountLoginBindingImpl writes it.
   */
  @Bindable
  protected AccountViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * register.
   */
  protected FragmentAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountConstraintLayout, TextInputEditText etPassword,
      TextInputEditText etUsername, Button logInButton, TextInputLayout passwordTextField,
      ProgressBar progressBar, TextInputLayout usernameTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountConstraintLayout = accountConstraintLayout;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.logInButton = logInButton;
    this.passwordTextField = passwordTextField;
    this.progressBar = progressBar;
    this.usernameTextField = usernameTextField;
  }

  /**
   * FragmentAccountLoginBindingImpl stores vm, marks it dirty and requests a rebind, so the views
   * take its values on the next pass.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers never have to
    // handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_account_login and returns its binding; when attachToRoot
    // is true the view is added to root.
    return ViewDataBinding.<FragmentAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view comes back unattached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_account_login, null, false, component);
  }

  public static FragmentAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_account_login, because the
    // lookup is made for that layout id.
    return (FragmentAccountLoginBinding)bind(component, view, R.layout.fragment_account_login);
  }
}
