/*
 * Fills one download row from a VideoDownload. The entry's name goes to the title, the entry's
 * image map to the thumbnail, and the file itself to the size label. setFile stores the file, sets
 * a dirty bit and requests a rebind; executeBindings later takes and clears the bits under a lock
 * and updates all three views. setVariable routes the file's numeric variable id to setFile.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class DownloadRowBindingImpl extends DownloadRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 hold views that have ids but no bound values. Slots 0 to 3 are the root
        // and the bound views, giving the 6 slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overflowButton, 4);
        sViewsWithIds.put(R.id.horizontalSpacer, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DownloadRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the superclass constructor: slot 1 is the image, 5 the
        // spacer, 4 the overflow button, 3 the size label and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.downloadImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2 so the first pass fills every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the file variable; any other id is rejected by returning false.
        if (11 == variableId) {
            setFile((com.ralderel.mediaplayer.model.VideoDownload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(@Nullable com.ralderel.mediaplayer.model.VideoDownload File) {
        this.mFile = File;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost if executeBindings swaps
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Reads and clears the flags together, so a setFile call made during binding schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralderel.mediaplayer.model.VideoDownload file = mFile;
        java.lang.String entryName = null;
        java.util.Map<java.lang.String,java.lang.String> entryGetImages = null;
        com.ralderel.mediaplayer.model.Entry entry = null;

        // 0x3 covers both the file bit and the full-refresh bit, so either one refreshes all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (file != null) {
                    // read file.getEntry()
                    entry = file.getEntry();
                }

                // Checked separately because a non-null file may still return a null entry. In
                // either null case, name and images stay null and the title and image adapters
                // receive null, while setFileSize always receives the file itself.
                if (entry != null) {
                    // read Entry.getName()
                    entryName = entry.getName();
                    // read Entry.getImages()
                    entryGetImages = entry.getImages();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setImageURLs(this.downloadImageView, entryGetImages);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setFileSize(this.sizeLabel, file);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, entryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
}
