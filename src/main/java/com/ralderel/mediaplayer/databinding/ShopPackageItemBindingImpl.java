/*
 * Implements the package item binding. It finds the root and both RecyclerViews once, and on each
 * binding pass hands the held adapters to them through RecyclerViewBindingKt.bindAdapter. Each
 * adapter setter sets its own dirty bit and requests a rebind. invalidateAll sets 0x8, which
 * counts as a change for both lists. executeBindings takes and clears the bits under the lock and
 * updates only the lists whose bits are set, so replacing one adapter leaves the other list alone.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShopPackageItemBindingImpl extends ShopPackageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopPackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is packageItemsRecyclerView and 2 is shippingRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopPackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageItemsRecyclerView.setTag(null);
        this.shippingRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks that executeBindings checks, so a full invalidate
                // rebinds both lists. Because the constructor calls this last, it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x8L;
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
        // variable ids: 4 cartAdapter, 5 cartItem, 22 shippingAdapter
        if (4 == variableId) {
            setCartAdapter((com.ralderel.mediaplayer.adapter.CartAdapter) variable);
        }
        else if (5 == variableId) {
            setCartItem((com.ralderel.mediaplayer.model.shop.CartItem) variable);
        }
        else if (22 == variableId) {
            setShippingAdapter((com.ralderel.mediaplayer.adapter.ShippingAdapter) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartAdapter(@Nullable com.ralderel.mediaplayer.adapter.CartAdapter CartAdapter) {
        this.mCartAdapter = CartAdapter;
        synchronized(this) {
            // Bit 0x1 is checked only for packageItemsRecyclerView, under mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCartItem(@Nullable com.ralderel.mediaplayer.model.shop.CartItem CartItem) {
        this.mCartItem = CartItem;
    }
    public void setShippingAdapter(@Nullable com.ralderel.mediaplayer.adapter.ShippingAdapter ShippingAdapter) {
        this.mShippingAdapter = ShippingAdapter;
        synchronized(this) {
            // Bit 0x4 is checked only for shippingRecyclerView, under mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
            // The copy and the reset are one locked step, so a setter that runs after this sets a
            // fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.adapter.CartAdapter cartAdapter = mCartAdapter;
        com.ralderel.mediaplayer.adapter.ShippingAdapter shippingAdapter = mShippingAdapter;

        // 0x9 is the cartAdapter bit 0x1 plus the invalidate bit 0x8. For example, after only
        // setShippingAdapter the flags are 0x4, 0x4 & 0x9 is 0, and this list is not rebound.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.packageItemsRecyclerView, cartAdapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter is read from the field when the pass runs, so if it is set several times
            // before a pass, only the last value reaches the list.
            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.shippingRecyclerView, shippingAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartAdapter
        flag 2 (0x4L): shippingAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
