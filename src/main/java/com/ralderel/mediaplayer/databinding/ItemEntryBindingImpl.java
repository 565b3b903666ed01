/*
 * Fills the item_entry card from an Entry and a SectionAdapterStyle. It writes the comment and
 * vote counts as text and passes the post date to setWordpressDate. It passes whether the style is
 * SNAPSHOT to bindGone for five views. The dirty-flag scheme uses 0x1 for style, 0x2 for entry and
 * 0x4 for full invalidation. Setters set bits and request a rebind, and executeBindings takes and
 * clears the bits under a lock, then updates only the views whose inputs changed.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.SectionAdapterStyle;
import com.ralderel.mediaplayer.model.Entry;

public class ItemEntryBindingImpl extends ItemEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline, progress bar and thumbnail have no binding expression and take slots 6 to
        // 8. Slots 0 to 5 hold the views with expressions, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.imageView_video_thumbnail, 8);
    }

    public ItemEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the card's tree into an array of 9 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the card, 1 the subtitle, 2 the comment icon, 3 the comment count, 4
        // the like count, 5 the vote icon, 6 the guideline, 7 the progress bar and 8 the
        // thumbnail. The local field count is 0, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.entryRowCardView.setTag(null);
        this.imageViewCommentCount.setTag(null);
        this.imageViewVoteCount.setTag(null);
        this.textViewVideoCommentCount.setTag(null);
        this.textViewVideoLikeCount.setTag(null);
        this.textViewVideoSubTitle.setTag(null);
        setRootTag(root);
        // Invalidating during construction makes the first pass set the visibility flag and texts
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x4 is enough for a full refresh, because 0x4 is in both the
                // 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 selects the style and 8 the entry, matching the ids the setters pass to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (28 == variableId) {
            setStyle((SectionAdapterStyle) variable);
        }
        else if (8 == variableId) {
            setEntry((Entry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable SectionAdapterStyle Style) {
        // The field is assigned before the flag is set, so a pass that sees the bit reads the new
        // style. Listeners are then notified and a rebind is scheduled.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEntry(@Nullable Entry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock, so a setter called mid-pass sets a new
        // bit for the following pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.adapter.SectionAdapterStyle style = mStyle;
        java.lang.String entryCommentCountString = null;
        com.ralderel.mediaplayer.model.Entry entry = mEntry;
        int entryCommentCount = 0;
        java.lang.String entryVotesString = null;
        boolean styleSnapshot = false;
        java.lang.String entryPostDateGMT = null;
        int entryVotes = 0;

        // Enum identity comparison. A null style compares unequal, so styleSnapshot stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read style == SectionAdapterStyle.SNAPSHOT
                styleSnapshot = (style) == (com.ralderel.mediaplayer.adapter.SectionAdapterStyle.SNAPSHOT);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entry skips the reads, leaving both counts at 0 and the date null.
                if (entry != null) {
                    // read entry.commentCount
                    entryCommentCount = entry.getCommentCount();
                    // read entry.postDateGMT
                    entryPostDateGMT = entry.getPostDateGMT();
                    // read entry.votes
                    entryVotes = entry.getVotes();
                }


                // read Integer.toString(entry.commentCount)
                entryCommentCountString = java.lang.Integer.toString(entryCommentCount);
                // read Integer.toString(entry.votes)
                entryVotesString = java.lang.Integer.toString(entryVotes);
        }
        // Example: after only setStyle, dirtyFlags is 0x1. The visibility block runs, and 0x1 &
        // 0x6 is 0, so the count and date texts are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            // All five views receive the same flag, so whatever bindGone does with true applies to
            // the icons, both counts and the subtitle together.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.imageViewCommentCount, styleSnapshot);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.imageViewVoteCount, styleSnapshot);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.textViewVideoCommentCount, styleSnapshot);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.textViewVideoLikeCount, styleSnapshot);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.textViewVideoSubTitle, styleSnapshot);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for entry or full-invalidation bits, so a style change alone keeps the
            // existing texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoCommentCount, entryCommentCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoLikeCount, entryVotesString);
            // The raw GMT post-date string goes to the app's setWordpressDate adapter, which
            // decides the subtitle's final text.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setWordpressDate(this.textViewVideoSubTitle, entryPostDateGMT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): entry
        flag 2 (0x4L): null
    flag mapping end*/
}
