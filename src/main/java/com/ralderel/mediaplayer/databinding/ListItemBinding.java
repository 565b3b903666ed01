/*
 * Wraps the list_item layout, whose root view is itself the only TextView. rootView and textView
 * therefore refer to the same object. inflate builds the view and hands it to bind, which checks
 * for null and casts.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralderel.mediaplayer.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ListItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the TextView root rather than the parent. When
    // attaching, the view is added by hand, so a non-null parent is required then.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Rejects null explicitly so the failure names rootView instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the text view. A root of any other type throws
    // ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ListItemBinding((TextView) rootView, textView);
  }
}
