/*
 * Declares the views of the entry_header layout and two bindable variables, an
 * EntryDetailViewModel and an Entry. Their setters are left to a subclass that maps them onto the
 * views. The static inflate and bind methods obtain that subclass through ViewDataBinding for
 * R.layout.entry_header; the overloads without a component pass DataBindingUtil's default. Each
 * getter returns the last value stored by the subclass setter, or null before one has been set.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.Entry;
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel;

public abstract class EntryHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView entryTitle;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final View spacerView;

  @NonNull
  public final ScrollView synopsisScrollView;

  @NonNull
  public final TextView synopsisText;

  @Bindable
  protected EntryDetailViewModel mVm;

  @Bindable
  protected Entry mBasicEntry;

  /**
   * Stores the six views the subclass has located; the argument order must match the order in
   * which the subclass passes them.
   */
  protected EntryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateLabel, TextView entryTitle, MaterialButton playButton, View spacerView,
      ScrollView synopsisScrollView, TextView synopsisText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.entryTitle = entryTitle;
    this.playButton = playButton;
    this.spacerView = spacerView;
    this.synopsisScrollView = synopsisScrollView;
    this.synopsisText = synopsisText;
  }

  /**
   * Abstract: the concrete binding decides how the view model is applied to the header's views.
   */
  public abstract void setVm(@Nullable EntryDetailViewModel vm);

  @Nullable
  public EntryDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; the stored Entry is what getBasicEntry later returns.
   */
  public abstract void setBasicEntry(@Nullable Entry basicEntry);

  @Nullable
  public Entry getBasicEntry() {
    return mBasicEntry;
  }

  @NonNull
  public static EntryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<EntryHeaderBinding>inflateInternal(inflater, R.layout.entry_header, root, attachToRoot, component);
  }

  @NonNull
  public static EntryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EntryHeaderBinding>inflateInternal(inflater, R.layout.entry_header, null, false, component);
  }

  public static EntryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes that view was inflated from entry_header.
    return (EntryHeaderBinding)bind(component, view, R.layout.entry_header);
  }
}
