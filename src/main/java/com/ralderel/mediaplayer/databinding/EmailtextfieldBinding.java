/*
 * Binds the email text field layout, whose root view is itself the TextInputLayout, so rootView
 * and til hold the same object. bind looks up the inner TextInputEditText by id under that root
 * and throws when it is missing; both inflate overloads reach bind after inflating.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralderel.mediaplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmailtextfieldBinding implements ViewBinding {
  private final TextInputLayout rootView;

  public final TextInputLayout til;

  public final TextInputEditText tilET;

  public static EmailtextfieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmailtextfieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.emailtextfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailtextfieldBinding bind(View rootView) {
    // The cast runs before the id lookup, so a root of another type fails with ClassCastException
    // before the missing-view check.
    TextInputLayout til = (TextInputLayout) rootView;

    int id;
    missingId: {
      id = R.id.tilET;
      TextInputEditText tilET = ViewBindings.findChildViewById(rootView, id);
      if (tilET == null) {
        // Leaves the block so the thrown message names the missing id.
        break missingId;
      }

      return new EmailtextfieldBinding((TextInputLayout) rootView, til, tilET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EmailtextfieldBinding(TextInputLayout rootView, TextInputLayout til,
      TextInputEditText tilET) {
    this.rootView = rootView;
    this.til = til;
    this.tilET = tilET;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }
}
