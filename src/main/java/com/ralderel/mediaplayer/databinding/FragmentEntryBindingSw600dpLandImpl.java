/*
 * Binds the entry layout to an EntryDetailViewModel. The constructor finds the root
 * CoordinatorLayout and six children: a fragment container, a ConstraintLayout, a RecyclerView, a
 * floating action button, a progress bar and an AspectRatioFrameLayout. It passes the six to the
 * base class and requests a first bind. setVm stores the view-model, raises bit 0x1 and requests a
 * rebind. executeBindings empties the dirty bits without setting anything on a view.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the entry screen: the video frame, the header list, the comments container and the new-comment button.
 */
public class FragmentEntryBindingSw600dpLandImpl extends FragmentEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEntryBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views: the root at index 0, followed by the six children in
        // the order the base constructor expects. The casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEntryBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[6]
            );
        // Clears the marker tags the layout set on each bound view, so the tags carry no binding
        // data afterwards.
        this.commentsFrameLayout.setTag(null);
        this.entryLinearLayout.setTag(null);
        this.landscapeHeaderRecyclerview.setTag(null);
        this.newCommentFab.setTag(null);
        this.showsProgress.setTag(null);
        this.videoFrameLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so hasPendingBindings stays true until the first bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 marks vm. Assigning here rather than ORing
                // drops any pending vm bit.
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
        // Only the id announced by setVm is handled. For any other id the method returns false and
        // stores nothing.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings report true until the next executeBindings.
            mDirtyFlags |= 0x1L;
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
        // Swapping the flags out under the lock means a concurrent setVm sets a fresh bit and
        // triggers its own rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read, then the method returns. No view is written, so the only lasting effect is
        // the cleared flags.
        com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel vm = mVm;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
