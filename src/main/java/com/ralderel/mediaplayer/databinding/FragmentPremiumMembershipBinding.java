/*
 * Holds direct references to the views of the premium membership layout. inflate creates the
 * layout and bind looks up each of its 21 ID'd child views, storing them in final public fields
 * for callers. bind fails with an exception naming the first ID it cannot find, so a successfully
 * built binding has every field set.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralderel.mediaplayer.R;

/**
 * Instances come only from bind, through the private constructor, so callers never see a partly
 * filled binding.
 */
public final class FragmentPremiumMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView audioCard;

  @NonNull
  public final TextView audioDescription;

  @NonNull
  public final TextView audioLabel;

  @NonNull
  public final CardView castCard;

  @NonNull
  public final TextView castDescription;

  @NonNull
  public final TextView castLabel;

  @NonNull
  public final CardView commentCard;

  @NonNull
  public final TextView commentDescription;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final CardView continueCard;

  @NonNull
  public final TextView continueDescription;

  @NonNull
  public final TextView continueLabel;

  @NonNull
  public final CardView downloadCard;

  @NonNull
  public final TextView downloadDescription;

  @NonNull
  public final TextView downloadLabel;

  @NonNull
  public final TextView odDescriptionLabel;

  @NonNull
  public final TextView odLodgeLabel;

  @NonNull
  public final ImageView odMonthImage;

  @NonNull
  public final ImageView odYearImage;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final TextView upgradeLabel;

  /**
   * Only stores the references; all lookups and checks happen in bind before this runs.
   */
  private FragmentPremiumMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView audioCard, @NonNull TextView audioDescription,
      @NonNull TextView audioLabel, @NonNull CardView castCard,
      @NonNull TextView castDescription, @NonNull TextView castLabel,
      @NonNull CardView commentCard, @NonNull TextView commentDescription,
      @NonNull TextView commentLabel, @NonNull CardView continueCard,
      @NonNull TextView continueDescription, @NonNull TextView continueLabel,
      @NonNull CardView downloadCard, @NonNull TextView downloadDescription,
      @NonNull TextView downloadLabel, @NonNull TextView odDescriptionLabel,
      @NonNull TextView odLodgeLabel, @NonNull ImageView odMonthImage,
      @NonNull ImageView odYearImage, @NonNull Button upgradeButton,
      @NonNull TextView upgradeLabel) {
    this.rootView = rootView;
    this.audioCard = audioCard;
    this.audioDescription = audioDescription;
    this.audioLabel = audioLabel;
    this.castCard = castCard;
    this.castDescription = castDescription;
    this.castLabel = castLabel;
    this.commentCard = commentCard;
    this.commentDescription = commentDescription;
    this.commentLabel = commentLabel;
    this.continueCard = continueCard;
    this.continueDescription = continueDescription;
    this.continueLabel = continueLabel;
    this.downloadCard = downloadCard;
    this.downloadDescription = downloadDescription;
    this.downloadLabel = downloadLabel;
    this.odDescriptionLabel = odDescriptionLabel;
    this.odLodgeLabel = odLodgeLabel;
    this.odMonthImage = odMonthImage;
    this.odYearImage = odYearImage;
    this.upgradeButton = upgradeButton;
    this.upgradeLabel = upgradeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The stored root is the ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentPremiumMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward. This way root
    // is the layout's own root view rather than the parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_premium_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumMembershipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first ID that was not found, and the checks run in field
    // order.
    missingId: {
      id = R.id.audio_card;
      // Searches the views below rootView for this ID; a null result means the layout lacks it.
      CardView audioCard = ViewBindings.findChildViewById(rootView, id);
      if (audioCard == null) {
        break missingId;
      }

      id = R.id.audio_description;
      TextView audioDescription = ViewBindings.findChildViewById(rootView, id);
      if (audioDescription == null) {
        break missingId;
      }

      id = R.id.audio_label;
      TextView audioLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioLabel == null) {
        break missingId;
      }

      id = R.id.cast_card;
      CardView castCard = ViewBindings.findChildViewById(rootView, id);
      if (castCard == null) {
        break missingId;
      }

      id = R.id.cast_description;
      TextView castDescription = ViewBindings.findChildViewById(rootView, id);
      if (castDescription == null) {
        break missingId;
      }

      id = R.id.cast_label;
      TextView castLabel = ViewBindings.findChildViewById(rootView, id);
      if (castLabel == null) {
        break missingId;
      }

      id = R.id.comment_card;
      CardView commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.comment_description;
      TextView commentDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentDescription == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.continue_card;
      CardView continueCard = ViewBindings.findChildViewById(rootView, id);
      if (continueCard == null) {
        break missingId;
      }

      id = R.id.continue_description;
      TextView continueDescription = ViewBindings.findChildViewById(rootView, id);
      if (continueDescription == null) {
        break missingId;
      }

      id = R.id.continue_label;
      TextView continueLabel = ViewBindings.findChildViewById(rootView, id);
      if (continueLabel == null) {
        break missingId;
      }

      id = R.id.download_card;
      CardView downloadCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.download_description;
      TextView downloadDescription = ViewBindings.findChildViewById(rootView, id);
      if (downloadDescription == null) {
        break missingId;
      }

      id = R.id.download_label;
      TextView downloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadLabel == null) {
        break missingId;
      }

      id = R.id.od_description_label;
      TextView odDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (odDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.odLodge_label;
      TextView odLodgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (odLodgeLabel == null) {
        break missingId;
      }

      id = R.id.odMonthImage;
      ImageView odMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (odMonthImage == null) {
        break missingId;
      }

      id = R.id.odYearImage;
      ImageView odYearImage = ViewBindings.findChildViewById(rootView, id);
      if (odYearImage == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.upgrade_label;
      TextView upgradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type would
      // throw ClassCastException here.
      return new FragmentPremiumMembershipBinding((ConstraintLayout) rootView, audioCard,
          audioDescription, audioLabel, castCard, castDescription, castLabel, commentCard,
          commentDescription, commentLabel, continueCard, continueDescription, continueLabel,
          downloadCard, downloadDescription, downloadLabel, odDescriptionLabel, odLodgeLabel,
          odMonthImage, odYearImage, upgradeButton, upgradeLabel);
    }
    // Turns the missing numeric ID into its full resource name, package, type and entry, so the
    // exception message names the view, for example an entry of id/audio_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
