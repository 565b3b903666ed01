/*
 * Binds the cast button layout, a LinearLayout root holding a MediaRouteButton. Both inflate
 * overloads end in bind, which looks the button up by id and throws when it is absent, so any
 * returned binding has a non-null button.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.mediarouter.app.MediaRouteButton;

import com.ralderel.mediaplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the Cast button.
 *
 * @see MediaRouteButton
 */
public final class CastbuttonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MediaRouteButton mediaRouteButton;

  public static CastbuttonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CastbuttonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand afterwards; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.castbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CastbuttonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        // The labeled break skips the return and falls to the error below, which names the missing
        // view by its resource name.
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException.
      return new CastbuttonBinding((LinearLayout) rootView, mediaRouteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CastbuttonBinding(LinearLayout rootView,
      MediaRouteButton mediaRouteButton) {
    this.rootView = rootView;
    this.mediaRouteButton = mediaRouteButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
