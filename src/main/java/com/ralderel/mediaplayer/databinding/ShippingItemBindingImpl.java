/*
 * Keeps a shipping option row in step with its rate and selection. Each setter stores its value,
 * sets a dirty bit and requests a rebind, and executeBindings then applies only what changed. The
 * rate's label goes to titleLabel and its cost to the text view in slot 3, while the selected flag
 * checks or unchecks the radio button. setVariable maps the two numeric ids to the same setters.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShippingItemBindingImpl extends ShippingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings fills every slot from
        // the layout's bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ShippingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root at 0, the radio button at 1, the title at 2 and the cost
        // text view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShippingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass fills every view even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so a full invalidation rewrites both
                // texts and the checked state.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setShippingRate((com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate) variable);
        }
        else if (20 == variableId) {
            // The value is cast to Boolean and then unboxed for setSelected, so passing null for
            // id 20 throws a NullPointerException.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingRate(@Nullable com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate ShippingRate) {
        this.mShippingRate = ShippingRate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x2 reaches only mask 0x6, so toggling the selection leaves both texts untouched.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate shippingRate = mShippingRate;
        boolean selected = mSelected;
        // read shippingRate.cost
        java.lang.String shippingRateCost = null;
        // read shippingRate.label
        java.lang.String shippingRateLabel = null;

        // Example: after setShippingRate alone, dirtyFlags is 0x1, so 0x1 & 0x5 is non-zero and
        // both texts are rewritten, while 0x1 & 0x6 is 0 and the radio button keeps its state.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // read shippingRate != null
                    boolean shippingRateJavaLangObjectNull = false;

                    // True when a rate is present; for a null rate, the cost and label stay null
                    // and both text views are given null.
                    shippingRateJavaLangObjectNull = (shippingRate) != (null);
                    if (shippingRateJavaLangObjectNull) {

                        shippingRateCost = shippingRate.getCost();
                        shippingRateLabel = shippingRate.getLabel();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shippingRateCost);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, shippingRateLabel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the current mSelected whenever the selected bit or the invalidate bit is
            // set, whether or not the value actually changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingRate
        flag 1 (0x2L): selected
    flag mapping end*/
}
