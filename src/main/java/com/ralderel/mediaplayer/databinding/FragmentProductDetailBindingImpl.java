/*
 * Shows a product's title in the detail layout and keeps the ProductViewModel alongside it.
 * setProduct and setVm store their values, set bits 0x1 and 0x2 in mDirtyFlags, report the
 * property change and request a rebind. setVariable maps numeric variable ids onto those setters.
 * executeBindings takes and clears the mask. When the product bit or the full-rebind bit 0x4 is
 * set, it writes the product's title into the title view, or null when no product is set.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the product's title; the fragment fills the price, image and attribute selection.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root ConstraintLayout and indices 1 to 10 are the ten
        // views, in the superclass parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Each view is now held in a field, so the tags used to locate them are cleared.
        this.addToBagButton.setTag(null);
        this.additionalInfoButton.setTag(null);
        this.attributeSelection.setTag(null);
        this.cardView.setTag(null);
        this.descriptionButton.setTag(null);
        this.productImageView.setTag(null);
        this.productPrice.setTag(null);
        this.productTitle.setTag(null);
        this.progressBar.setTag(null);
        this.sizeChartButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes the title, empty if no product has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The mask 0x4 & 0x5 = 0x4, so the pass after this
                // call rewrites the title.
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
        // Ids 16 and 29 go to the setters. Other ids return false and change nothing, and a value
        // of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setProduct((com.ralderel.mediaplayer.model.shop.ShopProduct) variable);
        }
        else if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.store.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.ralderel.mediaplayer.model.shop.ShopProduct product) {
        this.mProduct = product;
        synchronized(this) {
            // OR keeps pending bits; a product set after the view model, before any pass, leaves
            // the mask at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setVm(@Nullable com.ralderel.mediaplayer.ui.store.ProductViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Setting only the view model leaves 0x2, and 0x2 & 0x5 = 0, so that pass leaves the
            // title untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change inside the product object does not by itself
        // refresh the title; setProduct must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-then-clear under the lock, so a bit set by a setter after this line triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.model.shop.ShopProduct product = mProduct;
        com.ralderel.mediaplayer.ui.store.ProductViewModel vm = mVm;
        // 0x5 combines the product bit 0x1 with the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // Starts as null so that a missing product clears the text instead of leaving the old
            // title in place.
            java.lang.String productTitle = null;
            if (product != null) {
                productTitle = product.getTitle();
            }
            // The binding adapter compares the new text with the current one and only calls
            // setText when they differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
