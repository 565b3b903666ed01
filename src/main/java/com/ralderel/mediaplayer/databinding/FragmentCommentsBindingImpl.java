/*
 * Binds the comments layout to a CommentViewModel and a ConcatAdapter. The setters store a value
 * and set a bit in mDirtyFlags. executeBindings later reads those bits, puts the adapter into the
 * RecyclerView and passes a boolean derived from loading state to bindGone for the ProgressBar.
 * The view model's isLoading observable is watched as local field 0, so its changes arrive through
 * onFieldChange and set their own bit. Every read and write of mDirtyFlags happens under the
 * instance lock, and executeBindings clears the bits before it uses its snapshot.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommentsBindingImpl extends com.ralderel.mediaplayer.databinding.FragmentCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated tree: index 0 is the root
        // ConstraintLayout, 1 the RecyclerView and 2 the ProgressBar. sViewsWithIds is null, so no
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the tags that marked these views for mapping, now that each is held in a field.
        this.commentsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showsProgress.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with the single full-refresh bit, so the
        // first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both masks, 0xb and 0xc, so the next
                // pass rebinds both the progress view and the adapter.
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
        // 29 and 2 are the same ids that setVm and setAdapter pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.comment.CommentViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.ConcatAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralderel.mediaplayer.ui.comment.CommentViewModel Vm) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets flag 0x1 and returns true, which lets the base class schedule a
     * rebind; any other id is ignored.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setter that runs during this pass sets a
            // fresh bit and is bound on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.ui.comment.CommentViewModel vm = mVm;
        androidx.recyclerview.widget.ConcatAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        boolean vmIsLoadingGetNot = false;

        // 0xb covers vm.isLoading, vm and full refresh. With vm null, vmIsLoading stays null, the
        // get is skipped and vmIsLoadingGetNot ends true.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Re-registers local field 0 on every pass, so replacing vm moves the observation
                // to the new ObservableBoolean, or drops it when that is null.
                updateRegistration(0, vmIsLoading);

                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }

                // read !vm.isLoading.get()
                vmIsLoadingGetNot = !vmIsLoadingGet;
        }
        // 0xc covers adapter and full refresh, so a change to isLoading alone (0x1) skips this
        // block.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.commentsRecyclerView, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes true to bindGone when isLoading is false or absent, and false while it is
            // true.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.showsProgress, vmIsLoadingGetNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
