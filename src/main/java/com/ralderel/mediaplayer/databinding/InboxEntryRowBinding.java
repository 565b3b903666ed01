/*
 * Declares the binding for the inbox_entry_row layout: seven view fields and two bindable
 * variables, an InboxEntry and a Comment reply. The variable setters are abstract. The concrete
 * subclass stores each value, marks it dirty and schedules a rebind. The getters here return the
 * stored fields directly. The static inflate and bind overloads follow the usual data-binding
 * pattern, and those without a component pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.card.MaterialCardView;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.Comment;
import com.ralderel.mediaplayer.model.InboxEntry;

public abstract class InboxEntryRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView entryLabel;

  @NonNull
  public final MaterialCardView entryRowCardView;

  @NonNull
  public final View horizontalSpacer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView typeLabel;

  @Bindable
  protected InboxEntry mInboxEntry;

  /**
   * Holds the reply whose content and GMT date string fill the content and date labels once
   * bindings run.
   */
  @Bindable
  protected Comment mReply;

  /**
   * The argument order must match what the subclass passes from its bindings array. Each view
   * lands in the field of the same name.
   */
  protected InboxEntryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentLabel, TextView dateLabel, TextView entryLabel,
      MaterialCardView entryRowCardView, View horizontalSpacer, ImageView iconView,
      TextView typeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLabel = contentLabel;
    this.dateLabel = dateLabel;
    this.entryLabel = entryLabel;
    this.entryRowCardView = entryRowCardView;
    this.horizontalSpacer = horizontalSpacer;
    this.iconView = iconView;
    this.typeLabel = typeLabel;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind. Null is accepted and
   * leaves the entry label fed with null text.
   */
  public abstract void setInboxEntry(@Nullable InboxEntry inboxEntry);

  /**
   * Returns whatever was last passed to setInboxEntry, or null if nothing has been set.
   */
  @Nullable
  public InboxEntry getInboxEntry() {
    return mInboxEntry;
  }

  /**
   * Null is accepted. The subclass then feeds null to both the content label and the date adapter.
   */
  public abstract void setReply(@Nullable Comment reply);

  @Nullable
  public Comment getReply() {
    // Returns the last reply set, or null before any call to setReply.
    return mReply;
  }

  @NonNull
  public static InboxEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root supplies layout params, and attachToRoot
    // decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed inbox_entry_row layout id.
    return ViewDataBinding.<InboxEntryRowBinding>inflateInternal(inflater, R.layout.inbox_entry_row, root, attachToRoot, component);
  }

  @NonNull
  public static InboxEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row view comes back detached.
    return ViewDataBinding.<InboxEntryRowBinding>inflateInternal(inflater, R.layout.inbox_entry_row, null, false, component);
  }

  public static InboxEntryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxEntryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from inbox_entry_row, because the binding type returned
    // depends on the view's layout.
    return (InboxEntryRowBinding)bind(component, view, R.layout.inbox_entry_row);
  }
}
