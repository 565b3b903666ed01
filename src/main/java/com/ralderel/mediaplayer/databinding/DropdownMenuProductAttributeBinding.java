/*
 * Wraps the dropdown_menu_product_attribute layout, whose root is a single TextView, so binding
 * needs no child lookups.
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

public final class DropdownMenuProductAttributeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DropdownMenuProductAttributeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the TextView itself; it is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_menu_product_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuProductAttributeBinding bind(@NonNull View rootView) {
    // Throws an explicit exception for a null view, since there is no child lookup that would
    // otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView.
    return new DropdownMenuProductAttributeBinding((TextView) rootView);
  }
}
