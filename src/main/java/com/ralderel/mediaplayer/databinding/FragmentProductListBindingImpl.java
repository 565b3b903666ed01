/*
 * Applies the one variable, a ProductListAdapter, to the layout's RecyclerView. setAdapter stores
 * the adapter, sets bit 0x1, reports the property change and asks for a rebind. invalidateAll sets
 * the full-rebind bit 0x2 instead. executeBindings takes and clears the mask and sets the list's
 * adapter whenever either bit is present. setVariable accepts a single numeric variable id and
 * refuses any other.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the product list adapter on the product grid.
 */
public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the RecyclerView passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Both views are held in fields now, so their lookup tags are cleared.
        this.nestedRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the adapter on the list, null if none
        // has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here because the one variable takes 0x1. After
                // construction, 0x2 & 0x3 = 0x2, so the first pass runs the adapter update.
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
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false without storing anything.
        if (2 == variableId) {
            setAdapter((com.ralderel.mediaplayer.adapter.ProductListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.ProductListAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so a setAdapter right after construction leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this always reports false and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock the setters use, so a later setAdapter
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.adapter.ProductListAdapter adapter = mAdapter;
        // 0x3 covers the adapter bit 0x1 and the full-rebind bit 0x2. For example, after
        // setAdapter(null) the mask is 0x1 and the list's adapter is set to null, which detaches
        // the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nestedRecyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
