/*
 * Implements the order row binding. It finds the root, the four labels and four views located by
 * id, then records changed inputs as bits. setShopOrder and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the order's status,
 * total, id and date, converts the id and the status to text, and fills the four labels. It also
 * has the status colour the status label.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class ShopOrderRowBindingImpl extends ShopOrderRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views looked up by id go into slots 5 to 8. Slots 0 to 4 hold the root and the four
        // labels.
        sViewsWithIds.put(R.id.linear_layout, 5);
        sViewsWithIds.put(R.id.guide_33, 6);
        sViewsWithIds.put(R.id.guide_66, 7);
        sViewsWithIds.put(R.id.horizontalSpacer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopOrderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root, four labels and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopOrderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // orderDateLabel takes index 2 and orderIdLabel index 1, so the indices do not follow the
        // parameter order. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDateLabel.setTag(null);
        this.orderIdLabel.setTag(null);
        this.orderPriceLabel.setTag(null);
        this.orderStatusLabel.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the first pass starts from 0x2 alone and
        // writes all four labels even with no order set.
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
        // 26: shopOrder variable id
        if (26 == variableId) {
            setShopOrder((com.ralderel.mediaplayer.model.shop.ShopOrder) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopOrder(@Nullable com.ralderel.mediaplayer.model.shop.ShopOrder ShopOrder) {
        this.mShopOrder = ShopOrder;
        synchronized(this) {
            // ORing keeps bits that no pass has processed yet. The order itself is read from
            // mShopOrder when the pass runs, so the last one set wins.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // The copy and the reset are one locked step, so a setter that runs later sets a fresh
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String shopOrderStatusName = null;
        java.lang.String shopOrderTotal = null;
        com.ralderel.mediaplayer.model.shop.ShopOrderStatus shopOrderStatus = null;
        java.lang.String shopOrderDateModified = null;
        // With a null order, shopOrderId stays 0, so the id label shows "0" rather than nothing,
        // while the date, the total and the status stay null.
        int shopOrderId = 0;
        java.lang.String shopOrderIdOrderSt = null;
        com.ralderel.mediaplayer.model.shop.ShopOrder shopOrder = mShopOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                if (shopOrder != null) {
                    // read shopOrder.status
                    shopOrderStatus = shopOrder.getStatus();
                    // read shopOrder.total
                    shopOrderTotal = shopOrder.getTotal();
                    // read shopOrder.id
                    shopOrderId = shopOrder.getId();
                    // read shopOrder.dateModified
                    shopOrderDateModified = shopOrder.getDateModified();
                }


                // The status text is the status object's toString(). A null status gives null
                // text, and the colour adapter also receives null.
                if (shopOrderStatus != null) {
                    // read shopOrder.status.toString()
                    shopOrderStatusName = shopOrderStatus.toString();
                }
                // read String.valueOf(shopOrder.id)
                shopOrderIdOrderSt = java.lang.String.valueOf(shopOrderId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setWordpressDate(this.orderDateLabel, shopOrderDateModified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdLabel, shopOrderIdOrderSt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceLabel, shopOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusLabel, shopOrderStatusName);
            // The status label takes both its text and its colour from the same status object,
            // read in the same pass.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setShopStatusTextColor(this.orderStatusLabel, shopOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
