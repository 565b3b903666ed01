/*
 * Wraps the inflated fragment_setting_selection view tree in a typed holder that exposes its root
 * LinearLayout and the RadioGroup found by id. Both inflate overloads inflate without attaching,
 * add the root to the parent themselves when asked, and then hand the root to bind. bind does the
 * id lookup and fails fast with the missing view's resource name.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralderel.mediaplayer.R;

/**
 * Binding for fragment_setting_selection. The root must be a LinearLayout holding the radio group
 * of video qualities.
 */
public final class FragmentSettingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  private FragmentSettingSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself rather than
    // the parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_setting_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every missing-view check break to one shared error path, and the
    // block returns only when all lookups succeed.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new FragmentSettingSelectionBinding((LinearLayout) rootView, radioGroup);
    }
    // Turns the id into its resource name in package:type/entry form, so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
