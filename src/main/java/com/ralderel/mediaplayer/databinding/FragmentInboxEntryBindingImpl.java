/*
 * Drives a comment screen from three bound values: a CommentViewModel, a ConcatAdapter and an
 * InboxEntry. It writes their data into a RecyclerView, a header text view and a progress bar.
 * Each setter ORs its bit into mDirtyFlags and requests a rebind. The view model's isLoading
 * ObservableBoolean is watched as local field 0, and its changes set bit 0x1. executeBindings
 * takes and clears the flags under the lock, then reapplies only the view groups whose masks
 * match. invalidateAll sets 0x10, which every mask includes, so a full pass follows construction.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInboxEntryBindingImpl extends FragmentInboxEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInboxEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root layout, 1 the header, 2 the list and 3
        // the progress bar. The null includes and id tables mean only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInboxEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots and matches the single slot 0 used by
        // updateRegistration for isLoading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the tags left on the views once they have been mapped into fields.
        this.commentsRecyclerView.setTag(null);
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views get data before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has swapped the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29, 2 and 12 are the variable ids for vm, adapter and inboxEntry. Any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.comment.CommentViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.ConcatAdapter) variable);
        }
        else if (12 == variableId) {
            setInboxEntry((com.ralderel.mediaplayer.model.InboxEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralderel.mediaplayer.ui.comment.CommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x13, so a new vm re-reads isLoading and moves the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setInboxEntry(@Nullable com.ralderel.mediaplayer.model.InboxEntry InboxEntry) {
        this.mInboxEntry = InboxEntry;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1; any other id returns false and changes nothing.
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
            // The flags are taken and cleared in one locked step. Bits set by a change during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.ui.comment.CommentViewModel vm = mVm;
        androidx.recyclerview.widget.ConcatAdapter adapter = mAdapter;
        java.lang.String inboxEntryEntryName = null;
        boolean vmIsLoadingGet = false;
        boolean vmIsLoadingGetLoading = false;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        com.ralderel.mediaplayer.model.InboxEntry inboxEntry = mInboxEntry;
        com.ralderel.mediaplayer.model.Entry inboxEntryEntry = null;

        // Mask 0x13 covers isLoading, vm and a full pass. A null vm or null observable leaves
        // vmIsLoadingGet false. For example, isLoading true gives false to bindGone, while a null
        // vm gives true.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Re-registers slot 0 against the current observable, so a swapped vm no longer
                // feeds updates.
                updateRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }

            // read !vm.isLoading.get()
            vmIsLoadingGetLoading = !vmIsLoadingGet;
        }
        // Mask 0x18 covers inboxEntry and a full pass. A null entry or a null inner Entry leaves
        // the name null, and that null is then passed to setText.
        if ((dirtyFlags & 0x18L) != 0) {

                if (inboxEntry != null) {
                    // read inboxEntry.entry
                    inboxEntryEntry = inboxEntry.getEntry();
                }


                if (inboxEntryEntry != null) {
                    // read inboxEntry.entry.name
                    inboxEntryEntryName = inboxEntryEntry.getName();
                }
        }
        // Mask 0x14 covers the adapter and a full pass.
        if ((dirtyFlags & 0x14L) != 0) {

            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.commentsRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, inboxEntryEntryName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.progressBar, vmIsLoadingGetLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): inboxEntry
        flag 4 (0x10L): null
    flag mapping end*/
}
