/*
 * Concrete row binding that shows a Membership's icon, name and status text. The constructor
 * gathers the card root and its three child views through mapBindings. After that, changes are
 * tracked in a dirty-flag mask: setMembership adds 0x1, invalidateAll sets the mask to 0x2, and
 * each schedules executeBindings. That pass takes and clears the mask, reads the icon, name and
 * status from the current membership, and writes all three views together.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MembershipRowBindingImpl extends MembershipRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public MembershipRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding array has 4 slots: the root card at 0, the image at 1, the title label at 2 and
    // the status label at 3, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MembershipRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These arguments follow the parent constructor's order (image, status, title), which is why
    // index 3 comes before index 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.membershipImageView.setTag(null);
    this.membershipStatusLabel.setTag(null);
    this.membershipTitleLabel.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the views are filled even if setMembership is never called; with
    // no membership, they get icon 0 and null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the generated id of the "membership" variable
    if (13 == variableId) {
      setMembership((com.ralderel.mediaplayer.model.Membership) variable);
    }
    else {
      // Any other variable id is reported back as not set, because this binding declares only one
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setMembership(@Nullable com.ralderel.mediaplayer.model.Membership Membership) {
    this.mMembership = Membership;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no fields are observed, so only setMembership and invalidateAll lead to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralderel.mediaplayer.model.Membership membership = mMembership;
    com.ralderel.mediaplayer.model.MembershipStatus membershipStatus = null;
    int membershipIcon = 0;
    java.lang.String membershipName = null;
    java.lang.String membershipStatusNicename = null;

    if ((dirtyFlags & 0x3L) != 0) {



          if (membership != null) {
            // read membership.icon
            membershipIcon = membership.getIcon();
            // read membership.name
            membershipName = membership.getName();
            // read membership.status
            membershipStatus = membership.getStatus();
          }


          // Example: a membership whose status is null leaves membershipStatusNicename null, so
          // the status label gets null text while the icon and the title still update.
          if (membershipStatus != null) {
            // read membershipStatus.nicename
            membershipStatusNicename = membershipStatus.getNicename();
          }

    }
    // Either flag bit leads to the same full update, so a change of any kind rewrites all three
    // views.
    if ((dirtyFlags & 0x3L) != 0) {
      com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setImageURLs(this.membershipImageView, membershipIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipStatusLabel, membershipStatusNicename);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipTitleLabel, membershipName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
