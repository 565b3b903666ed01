/*
 * Implements the category item binding. It finds the card root, the title and the image once, then
 * records changed inputs as bits in mDirtyFlags. setShopCategory and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, and when bit 0x1 or
 * 0x2 is set it copies the category's name and image into the views. Since no observable fields
 * are watched, only setter calls cause updates.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShopCategoryItemBindingImpl extends ShopCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ShopCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the card root, 1 the title and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to categoryImageView and index 1 to categoryTitle, so the casts do not
        // follow the parameter order. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.categoryImageView.setTag(null);
        this.categoryTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the flags
        // start as just 0x2. The first pass therefore writes both views even if no category is
        // ever set.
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
        // 25: shopCategory variable id
        if (25 == variableId) {
            setShopCategory((com.ralderel.mediaplayer.model.shop.ShopCategory) variable);
        }
        else {
            // An unknown id changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopCategory(@Nullable com.ralderel.mediaplayer.model.shop.ShopCategory ShopCategory) {
        this.mShopCategory = ShopCategory;
        synchronized(this) {
            // ORing keeps bits from calls not yet processed. If the category is set twice before a
            // pass, the flag is still just 0x1, and the later category is shown because
            // executeBindings reads mShopCategory at that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // The copy and the reset happen in one locked step, so a setter that runs after this
            // point sets a fresh bit and another pass follows.
            mDirtyFlags = 0;
        }
        java.lang.String shopCategoryName = null;
        java.lang.String shopCategoryImage = null;
        com.ralderel.mediaplayer.model.shop.ShopCategory shopCategory = mShopCategory;

        // Mask 0x3 covers 0x1 (category set) and 0x2 (invalidateAll). With a null category both
        // strings stay null, so the title gets null text and the image adapter gets null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (shopCategory != null) {
                    // read shopCategory.name
                    shopCategoryName = shopCategory.getName();
                    // read shopCategory.image
                    shopCategoryImage = shopCategory.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setGlideImage(this.categoryImageView, shopCategoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, shopCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
