/*
 * Holds typed references to the views of the dialog_ak layout: a CoordinatorLayout root with an
 * app bar, a toolbar and a fragment container. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id and throws with the resource name of the first one it
 * cannot find.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralderel.mediaplayer.R;

public final class DialogAkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView accountFramelayout;

  @NonNull
  public final AppBarLayout dialogAppBar;

  @NonNull
  public final MaterialToolbar dialogAppToolbar;

  private DialogAkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView accountFramelayout, @NonNull AppBarLayout dialogAppBar,
      @NonNull MaterialToolbar dialogAppToolbar) {
    this.rootView = rootView;
    this.accountFramelayout = accountFramelayout;
    this.dialogAppBar = dialogAppBar;
    this.dialogAppToolbar = dialogAppToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than the
    // parent; the root joins the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_ak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the missing
    // view. For example, if the toolbar is absent, id holds R.id.dialog_appToolbar.
    missingId: {
      id = R.id.account_framelayout;
      FragmentContainerView accountFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (accountFramelayout == null) {
        break missingId;
      }

      id = R.id.dialog_appBar;
      AppBarLayout dialogAppBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppBar == null) {
        break missingId;
      }

      id = R.id.dialog_appToolbar;
      MaterialToolbar dialogAppToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here.
      return new DialogAkBinding((CoordinatorLayout) rootView, accountFramelayout, dialogAppBar,
          dialogAppToolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
