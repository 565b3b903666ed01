/*
 * Holds typed references to the four views of the main_layout resource: a coordinator root with an
 * app bar, a toolbar, a bottom navigation bar and a fragment host. Both inflate overloads end in
 * bind, which looks up each view by id under the given root. It returns a binding only when all
 * four views are found; otherwise it throws an error naming the first missing id. Callers use
 * getRoot as the content view and the public fields to wire up the toolbar, the navigation and the
 * host.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralderel.mediaplayer.R;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView appBottomNavigation;

  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private MainLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView appBottomNavigation, @NonNull MaterialToolbar appToolbar,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBottomNavigation = appBottomNavigation;
    this.appToolbar = appToolbar;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container, and
    // the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // actual add happens just below. When attachToParent is true, parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view
    int id;
    // Labeled block: every failed lookup breaks out to the error path after it, so only a root
    // holding all four views reaches the return.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBottomNavigation;
      BottomNavigationView appBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (appBottomNavigation == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      MaterialToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new MainLayoutBinding((CoordinatorLayout) rootView, appBar, appBottomNavigation,
          appToolbar, navHostContainer);
    }
    // Turns the int id of the first view not found into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
