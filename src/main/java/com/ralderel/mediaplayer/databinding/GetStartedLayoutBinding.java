/*
 * Wraps the get_started_layout view tree: a ConstraintLayout root holding a FragmentContainerView
 * with id nav_host_fragment. inflate builds the tree and hands it to bind. bind looks the
 * container up by id and throws if it is absent, so any instance it returns holds non-null views.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralderel.mediaplayer.R;

public final class GetStartedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private GetStartedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStartedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is unparented and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetStartedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent. When
    // attachToParent is true the root is added by hand, so a non-null parent is required in that
    // case.
    View root = inflater.inflate(R.layout.get_started_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetStartedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break straight to the error path. id keeps the last
    // id tried, so the message names the missing view, for example "Missing required view with ID:
    // com.ralderel.mediaplayer:id/nav_host_fragment".
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new GetStartedLayoutBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
