/*
 * Declares the binding for the item_entry card layout: nine view fields plus two bindable
 * variables, an Entry and a SectionAdapterStyle. The setters are abstract, and the concrete
 * subclass stores each value and schedules a rebind that fills the counts and date and toggles the
 * views. The getters return the stored fields. The static inflate overloads build the layout and
 * binding, and bind wraps an inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.SectionAdapterStyle;
import com.ralderel.mediaplayer.model.Entry;

public abstract class ItemEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView entryRowCardView;

  /**
   * Typed only as View, so the binding gives it no widget-specific API.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imageViewCommentCount;

  @NonNull
  public final ImageView imageViewVideoThumbnail;

  @NonNull
  public final ImageView imageViewVoteCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewVideoCommentCount;

  @NonNull
  public final TextView textViewVideoLikeCount;

  @NonNull
  public final TextView textViewVideoSubTitle;

  /**
   * Source for the comment count, vote count and post date shown in the card; protected so the
   * subclass setter assigns it directly.
   */
  @Bindable
  protected Entry mEntry;

  /**
   * Compared against SNAPSHOT in the subclass to decide the flag passed to the five count and
   * subtitle views.
   */
  @Bindable
  protected SectionAdapterStyle mStyle;

  /**
   * The parameter order must match the order in which the subclass pulls views from its bindings
   * array. Each view is stored in the field of the same name.
   */
  protected ItemEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView entryRowCardView, View guideline, ImageView imageViewCommentCount,
      ImageView imageViewVideoThumbnail, ImageView imageViewVoteCount, ProgressBar progressBar,
      TextView textViewVideoCommentCount, TextView textViewVideoLikeCount,
      TextView textViewVideoSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryRowCardView = entryRowCardView;
    this.guideline = guideline;
    this.imageViewCommentCount = imageViewCommentCount;
    this.imageViewVideoThumbnail = imageViewVideoThumbnail;
    this.imageViewVoteCount = imageViewVoteCount;
    this.progressBar = progressBar;
    this.textViewVideoCommentCount = textViewVideoCommentCount;
    this.textViewVideoLikeCount = textViewVideoLikeCount;
    this.textViewVideoSubTitle = textViewVideoSubTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. A null entry ends up
   * shown as zero counts and a null date.
   */
  public abstract void setEntry(@Nullable Entry entry);

  @Nullable
  public Entry getEntry() {
    // Returns the last value passed to setEntry, or null before any call.
    return mEntry;
  }

  /**
   * A null style does not equal SNAPSHOT, so it gives the same flag as any other non-snapshot
   * style.
   */
  public abstract void setStyle(@Nullable SectionAdapterStyle style);

  @Nullable
  public SectionAdapterStyle getStyle() {
    // Returns the last style set, or null if none has been set.
    return mStyle;
  }

  @NonNull
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component. A non-null root supplies layout params, and attachToRoot
    // decides whether the card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed item_entry layout id.
    return ViewDataBinding.<ItemEntryBinding>inflateInternal(inflater, R.layout.item_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the card is returned detached.
    return ViewDataBinding.<ItemEntryBinding>inflateInternal(inflater, R.layout.item_entry, null, false, component);
  }

  public static ItemEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_entry, since the binding type returned
    // follows the view's layout.
    return (ItemEntryBinding)bind(component, view, R.layout.item_entry);
  }
}
