/*
 * Exposes the section_row layout as typed view fields plus five bindable variables: a Section, a
 * style, an entry listener, an entry detail view model and an activity. The abstract setters are
 * implemented by a subclass, which decides how each change reaches the views. Callers get an
 * instance from the inflate or bind factories, which pass R.layout.section_row to the data binding
 * library, and then assign the variables through the setters. Each getter only returns the value
 * the implementing setter last stored in its protected field.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.SectionAdapterStyle;
import com.ralderel.mediaplayer.adapter.common.ItemClickListener;
import com.ralderel.mediaplayer.model.Entry;
import com.ralderel.mediaplayer.model.Section;
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel;
import com.ralderel.mediaplayer.ui.main.MainActivity;

/**
 * Each public view field is final and set once in the constructor, so the reference stays the same
 * for the life of the binding even across rebinds.
 */
public abstract class SectionRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collapseExpandButton;

  @NonNull
  public final ImageView glyphImageView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView nestedRecyclerView;

  @NonNull
  public final Button seeAllButton;

  @NonNull
  public final TextView textView;

  /**
   * Written only by the subclass setter and read back by getEntryListener; the implementation
   * forwards it, together with the other variables, to the nested list.
   */
  @Bindable
  protected ItemClickListener<Entry, ViewDataBinding, String> mEntryListener;

  @Bindable
  protected Section mSection;

  @Bindable
  protected SectionAdapterStyle mStyle;

  @Bindable
  protected EntryDetailViewModel mEntryDetailViewModel;

  @Bindable
  protected MainActivity mActivity;

  /**
   * Receives views already resolved from the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields to track, and the implementation passes 0.
   */
  protected SectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collapseExpandButton, ImageView glyphImageView, LinearLayout headerLayout,
      RecyclerView nestedRecyclerView, Button seeAllButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseExpandButton = collapseExpandButton;
    this.glyphImageView = glyphImageView;
    this.headerLayout = headerLayout;
    this.nestedRecyclerView = nestedRecyclerView;
    this.seeAllButton = seeAllButton;
    this.textView = textView;
  }

  /**
   * Implementations store the value in mEntryListener and schedule a rebind; null is accepted and
   * passed on unchanged to the nested list.
   */
  public abstract void setEntryListener(
      @Nullable ItemClickListener<Entry, ViewDataBinding, String> entryListener);

  @Nullable
  public ItemClickListener<Entry, ViewDataBinding, String> getEntryListener() {
    return mEntryListener;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  public abstract void setStyle(@Nullable SectionAdapterStyle style);

  @Nullable
  public SectionAdapterStyle getStyle() {
    return mStyle;
  }

  public abstract void setEntryDetailViewModel(
      @Nullable EntryDetailViewModel entryDetailViewModel);

  @Nullable
  public EntryDetailViewModel getEntryDetailViewModel() {
    return mEntryDetailViewModel;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with the default binding component; as with LayoutInflater, when attachToRoot is
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static SectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates R.layout.section_row through the library, which returns the
   * binding typed for that layout.
   */
  @NonNull
  @Deprecated
  public static SectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionRowBinding>inflateInternal(inflater, R.layout.section_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static SectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionRowBinding>inflateInternal(inflater, R.layout.section_row, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one; the cast in the
   * overload assumes the view came from section_row.
   */
  public static SectionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionRowBinding)bind(component, view, R.layout.section_row);
  }
}
