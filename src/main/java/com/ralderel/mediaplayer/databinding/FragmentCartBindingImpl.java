/*
 * Maps the cart layout's five views and its root, stores the CartAdapter and the ShopViewModel
 * through their setters, and hands the adapter to the cart RecyclerView in executeBindings. Each
 * setter stores its value, sets its dirty bit under the lock, notifies observers and requests a
 * rebind. executeBindings takes and clears the bits in one step. The view model is stored, but no
 * view reads it.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the cart adapter on the cart list.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding {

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

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 holds the root ConstraintLayout, and 1 to 5 hold the views passed to
        // the superclass in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find the views.
        this.bagSubtotalLabel.setTag(null);
        this.bagSubtotalValueLabel.setTag(null);
        this.cartItemRecyclerView.setTag(null);
        this.checkoutButton.setTag(null);
        this.horizontalSpacer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit 0x4, so the first pass applies the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 goes to setAdapter and 29 goes to setVm, and any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAdapter((com.ralderel.mediaplayer.adapter.CartAdapter) variable);
        }
        else if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.store.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.CartAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setVm(@Nullable com.ralderel.mediaplayer.ui.store.ShopViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a bit set during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.adapter.CartAdapter adapter = mAdapter;
        com.ralderel.mediaplayer.ui.store.ShopViewModel vm = mVm;
        // 0x5 is adapter (0x1) or invalidateAll (0x4). setVm alone gives 0x2 & 0x5 = 0, so the
        // list is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null adapter removes the list's current adapter.
            this.cartItemRecyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
