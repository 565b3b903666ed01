/*
 * Turns a Comment reply and an InboxEntry into the text of the row's labels. Setters store the
 * variable, set its bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those flags under a lock and updates only the labels whose inputs changed. Bit 0x1 stands
 * for the reply, 0x2 for the inbox entry and 0x4 for a full invalidation. The masks 0x5 and 0x6
 * pair each variable with that full-invalidation bit.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.Comment;
import com.ralderel.mediaplayer.model.InboxEntry;

public class InboxEntryRowBindingImpl extends InboxEntryRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.typeLabel, 5);
        sViewsWithIds.put(R.id.horizontalSpacer, 6);
    }

    public InboxEntryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 slots, one per view the binding
        // needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InboxEntryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the card, 1 the date label, 2 the entry label, 3 the content label, 4
        // the icon, 5 the type label and 6 the spacer. A local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.contentLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.entryLabel.setTag(null);
        this.entryRowCardView.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first binding pass fill every label,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Dropping 0x1 and 0x2 loses nothing, because 0x4
                // lies in both masks and so still refreshes every label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value set before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 selects the reply and 12 the inbox entry, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller learns this layout lacks
        // that variable. A value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setReply((Comment) variable);
        }
        else if (12 == variableId) {
            setInboxEntry((InboxEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable Comment Reply) {
        // The field is written before the flag is set, so a binding pass that sees the flag also
        // sees the new value. The flag change is guarded by the same lock executeBindings uses.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setInboxEntry(@Nullable InboxEntry InboxEntry) {
        this.mInboxEntry = InboxEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a setter running during the
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyDateGMT = null;
        java.lang.String replyContent = null;
        com.ralderel.mediaplayer.model.Comment reply = mReply;
        java.lang.String inboxEntryEntryName = null;
        com.ralderel.mediaplayer.model.InboxEntry inboxEntry = mInboxEntry;
        com.ralderel.mediaplayer.model.Entry inboxEntryEntry = null;

        // Example: after only setReply, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the reply is
        // read; 0x1 & 0x6 is 0, so the entry branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (reply != null) {
                    // read reply.dateGMT
                    replyDateGMT = reply.getDateGmt();
                    // read reply.content
                    replyContent = reply.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null inbox entry, or an entry whose getEntry() is null, leaves the name null
                // instead of throwing.
                if (inboxEntry != null) {
                    // read inboxEntry.entry
                    inboxEntryEntry = inboxEntry.getEntry();
                }


                if (inboxEntryEntry != null) {
                    // read inboxEntry.entry.name
                    inboxEntryEntryName = inboxEntryEntry.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The reply-derived labels are written only when the reply or full-invalidation bit
            // was set, so an entry-only change leaves them untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentLabel, replyContent);
            // The raw GMT date string goes to the app's setTimeAgoString adapter, which decides
            // what the label shows.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setTimeAgoString(this.dateLabel, replyDateGMT);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for the entry or full-invalidation bits, so a reply-only change leaves the
            // entry name as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryLabel, inboxEntryEntryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): inboxEntry
        flag 2 (0x4L): null
    flag mapping end*/
}
