/*
 * Shows one order shipping item by writing its name into shippingItemNameLabel and passing its
 * total through setCurrencyPrefix into the text view in slot 2. Calling setShippingItem, or
 * setVariable with the matching id, stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then reads both strings once and updates both views together.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class ShippingItemRowBindingImpl extends ShippingItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline80 and horizontalSpacer have ids but no expressions, so they are mapped to
        // slots 3 and 4.
        sViewsWithIds.put(R.id.guideline80, 3);
        sViewsWithIds.put(R.id.horizontalSpacer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ShippingItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root at 0, the name label at 1, the total text view at 2 and the
        // id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShippingItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shippingItemNameLabel.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass fills both texts even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies mask 0x3, so a full invalidation rewrites both texts from
                // the current item.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 23, the one setShippingItem reports, is accepted; any other id returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setShippingItem((com.ralderel.mediaplayer.model.shop.OrderShippingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingItem(@Nullable com.ralderel.mediaplayer.model.shop.OrderShippingItem ShippingItem) {
        // Bit 0x1 falls inside mask 0x3, so any new item, including null, rewrites both views.
        this.mShippingItem = ShippingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter call made during this pass from
            // being lost; it schedules another pass instead.
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.model.shop.OrderShippingItem shippingItem = mShippingItem;
        // read shippingItem.name
        java.lang.String shippingItemName = null;
        // read shippingItem.total
        java.lang.String shippingItemTotal = null;

        // Example: after setShippingItem, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero; after a
        // full invalidation it is 0x2, and 0x2 & 0x3 is non-zero as well, so both paths update the
        // same two views.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // read shippingItem != null
                    boolean shippingItemJavaLangObjectNull = false;

                    // True when an item is present; for a null item, the name and total stay null.
                    shippingItemJavaLangObjectNull = (shippingItem) != (null);
                    if (shippingItemJavaLangObjectNull) {

                        shippingItemName = shippingItem.getName();
                        shippingItemTotal = shippingItem.getTotal();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The total goes through setCurrencyPrefix instead of being set directly, and a
                // null total reaches it unchanged.
                com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setCurrencyPrefix(this.mboundView2, shippingItemTotal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingItemNameLabel, shippingItemName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
