/*
 * Gives typed access to the progress card and web view of the fragment_web_store layout. The
 * static inflate overloads create the layout and its binding in one step, and bind wraps a view
 * that is already inflated. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_web_store. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the component-taking variants do the actual work.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public abstract class FragmentWebStoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView progressCard;

  @NonNull
  public final WebView storeWebView;

  /**
   * The concrete subclass passes the views it found in the layout. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentWebStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView progressCard, WebView storeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCard = progressCard;
    this.storeWebView = storeWebView;
  }

  @NonNull
  public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parent still supplies layout params. attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebStoreBinding>inflateInternal(inflater, R.layout.fragment_web_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentWebStoreBinding>inflateInternal(inflater, R.layout.fragment_web_store, null, false, component);
  }

  public static FragmentWebStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_web_store, because the returned
    // binding type follows the view's layout.
    return (FragmentWebStoreBinding)bind(component, view, R.layout.fragment_web_store);
  }
}
