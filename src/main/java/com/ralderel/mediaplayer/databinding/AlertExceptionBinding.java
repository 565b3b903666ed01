/*
 * View binding for the alert_exception layout, holding the root ConstraintLayout and four
 * TextViews: diagnostics message, diagnostics title, message and title. inflate creates the views
 * and delegates to bind, which resolves each child by id and throws if any one is absent. Callers
 * then write into the public fields directly.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralderel.mediaplayer.R;

public final class AlertExceptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diagnosticsMessage;

  @NonNull
  public final TextView diagnosticsTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AlertExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diagnosticsMessage, @NonNull TextView diagnosticsTitle,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.diagnosticsMessage = diagnosticsMessage;
    this.diagnosticsTitle = diagnosticsTitle;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent only afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertExceptionBinding bind(@NonNull View rootView) {
    // Look up each required view; on a miss, report the id that was not found.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so the error names the first
    // missing view; for example, if message is absent, title is never searched and the message id
    // is the one reported.
    missingId: {
      id = R.id.diagnosticsMessage;
      TextView diagnosticsMessage = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsMessage == null) {
        break missingId;
      }

      id = R.id.diagnosticsTitle;
      TextView diagnosticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a ConstraintLayout
      // makes this cast throw.
      return new AlertExceptionBinding((ConstraintLayout) rootView, diagnosticsMessage,
          diagnosticsTitle, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
