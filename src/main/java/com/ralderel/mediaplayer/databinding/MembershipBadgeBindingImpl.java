/*
 * Concrete badge binding that copies a Membership's icon into the image view. mapBindings collects
 * the views once, in the constructor, from their tags. From then on, changes are tracked in a
 * dirty-flag mask: setMembership adds 0x1, and invalidateAll sets the mask to 0x2. Each of them
 * schedules executeBindings, which takes and clears the mask under the lock and pushes the icon
 * when either bit is set.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MembershipBadgeBindingImpl extends MembershipBadgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because both bound views are found by tag, so no view needs an id lookup.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MembershipBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding array has 2 slots: index 0 holds the root layout and index 1 the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MembershipBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, so a pending 0x1 bit is replaced. 0x2 on its own still
        // passes the 0x3 mask in executeBindings, so a full refresh still follows.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as a pending rebind, including the all-ones starting value of the
        // field.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setMembership that arrives during the view
      // update sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int membershipIcon = 0;
    com.ralderel.mediaplayer.model.Membership membership = mMembership;

    if ((dirtyFlags & 0x3L) != 0) {



          // A null membership leaves membershipIcon at 0, so setImageURLs still runs and receives
          // 0 instead of the update being skipped.
          if (membership != null) {
            // read membership.icon
            membershipIcon = membership.getIcon();
          }


      if((dirtyFlags & 0x3L) != 0) {
        com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setImageURLs(this.imageView, membershipIcon);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
