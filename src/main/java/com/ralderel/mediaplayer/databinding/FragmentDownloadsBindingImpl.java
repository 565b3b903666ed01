/*
 * Connects the downloads layout to a DownloadViewModel and a DownloadAdapter. The adapter goes
 * into the RecyclerView that the base class does not expose, and the current list from vm.files
 * goes to that same view through bindAdapterFilesList. A boolean derived from whether the list is
 * empty is passed to bindGone for the placeholder image and the title. vm.files is a
 * MediatorLiveData observed as local field 0, so its new values arrive through onFieldChange and
 * set bit 0x1. Setters and the observer only set bits under the instance lock. executeBindings
 * takes a snapshot of the bits, clears them, then runs only the blocks whose mask matches.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDownloadsBindingImpl extends com.ralderel.mediaplayer.databinding.FragmentDownloadsBinding {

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
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public FragmentDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root, 1 the placeholder image, 2 the title and 3 the
        // RecyclerView. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held only here, since the base class has no field for this RecyclerView.
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.placeholderImageView.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xb and 0xc, so the first pass after construction runs
                // every block.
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
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.network.download.DownloadViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.ralderel.mediaplayer.adapter.DownloadAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralderel.mediaplayer.network.download.DownloadViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.DownloadAdapter Adapter) {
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
                // Local field 0 is the LiveData registered in executeBindings; any other id
                // returns false.
                return onChangeVmFiles((androidx.lifecycle.MediatorLiveData<java.util.List<com.ralderel.mediaplayer.model.VideoDownload>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFiles(androidx.lifecycle.MediatorLiveData<java.util.List<com.ralderel.mediaplayer.model.VideoDownload>> VmFiles, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.network.download.DownloadViewModel vm = mVm;
        com.ralderel.mediaplayer.adapter.DownloadAdapter adapter = mAdapter;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.ralderel.mediaplayer.model.VideoDownload>> vmFiles = null;
        java.util.List<com.ralderel.mediaplayer.model.VideoDownload> vmFilesGetValue = null;
        boolean vmFilesGetValueEmpty = false;
        boolean vmFilesGetValueEmptyBindGone = false;

        // 0xb covers vm.files, vm and full refresh. A null vm, a null LiveData or a null value
        // leaves vmFilesGetValueEmpty false, so the flag passed to bindGone ends true.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.files
                    vmFiles = vm.getFiles();
                }
                // Registering on every pass moves the observation to the current vm's LiveData, or
                // drops it when vm or files is null.
                updateLiveDataRegistration(0, vmFiles);

                if (vmFiles != null) {
                    // read vm.files.getValue()
                    vmFilesGetValue = vmFiles.getValue();
                }

                if (vmFilesGetValue != null) {
                    // read vm.files.getValue().empty
                    vmFilesGetValueEmpty = vmFilesGetValue.isEmpty();
                }

                // read !vm.files.getValue().empty
                vmFilesGetValueEmptyBindGone = !vmFilesGetValueEmpty;
        }
        // Only an adapter change or a full refresh (0xc) reaches this block. When both blocks run
        // in one pass, the adapter is set before the list.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The list passed here is null when vm, files or its value is null.
            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapterFilesList(this.mboundView3, vmFilesGetValue);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.placeholderImageView, vmFilesGetValueEmptyBindGone);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.titleLabel, vmFilesGetValueEmptyBindGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.files
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
