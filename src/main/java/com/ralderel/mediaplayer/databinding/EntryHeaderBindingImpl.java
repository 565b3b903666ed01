/*
 * Binds an Entry to the header views. setBasicEntry and setVm store their variable, set a dirty
 * bit under the object's lock, notify observers and request a rebind. executeBindings later takes
 * and clears the bits in one step, then pushes the entry's name, GMT post date and synopsis into
 * the views. Only the entry or a full invalidation touches the views; the view model is stored but
 * nothing here reads it.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the entry's title, date and synopsis, and sets the play button's icon by its type.
 */
public class EntryHeaderBindingImpl extends EntryHeaderBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds every
     * view by its binding tag.
     */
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

    public EntryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 holds the root ConstraintLayout, and 1 to 6 hold the views passed
        // to the superclass in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EntryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that located the views.
        this.dateLabel.setTag(null);
        this.entryTitle.setTag(null);
        this.playButton.setTag(null);
        this.spacerView.setTag(null);
        this.synopsisScrollView.setTag(null);
        this.synopsisText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every view update.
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
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setBasicEntry((com.ralderel.mediaplayer.model.Entry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setBasicEntry(@Nullable com.ralderel.mediaplayer.model.Entry basicEntry) {
        this.mBasicEntry = basicEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter that runs during the pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel vm = mVm;
        com.ralderel.mediaplayer.model.Entry basicEntry = mBasicEntry;
        // 0x6 is basicEntry (0x2) or invalidateAll (0x4). A lone setVm gives 0x1 & 0x6 = 0, so the
        // views stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String basicEntryName = null;
            java.lang.String basicEntryPostDateGMT = null;
            java.lang.String basicEntrySynopsis = null;
            // With a null entry the texts and the date adapter get null, but the play button keeps
            // its last icon, because setEntryHeaderIcon runs only for a non-null entry.
            if (basicEntry != null) {
                basicEntryName = basicEntry.getName();
                basicEntryPostDateGMT = basicEntry.getPostDateGMT();
                basicEntrySynopsis = basicEntry.getSynopsis();
                com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setEntryHeaderIcon(this.playButton, basicEntry);
            }
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setWordpressDate(this.dateLabel, basicEntryPostDateGMT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryTitle, basicEntryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsisText, basicEntrySynopsis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): basicEntry
        flag 2 (0x4L): null
    flag mapping end*/
}
