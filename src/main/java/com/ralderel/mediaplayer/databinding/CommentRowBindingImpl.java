/*
 * Binds one comment row's layout to a Comment and a CommentReplyAdapter by pushing their values
 * into the row's views. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The comment bit drives the date, author, avatar and karma views, the
 * adapter bit drives the replies list, and the full-invalidate bit drives both. setVariable lets
 * generic code reach the two setters by numeric variable id.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class CommentRowBindingImpl extends CommentRowBinding  {

    /**
     * No included layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound values to their slots in the bindings array. Slots
        // 0 to 5 belong to the root and the bound views, so these run from 6 to 13, which is why
        // 14 slots are mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_content_textView, 6);
        sViewsWithIds.put(R.id.likeButton, 7);
        sViewsWithIds.put(R.id.membershipBadgeRecyclerView, 8);
        sViewsWithIds.put(R.id.editButton, 9);
        sViewsWithIds.put(R.id.deleteButton, 10);
        sViewsWithIds.put(R.id.replyButton, 11);
        sViewsWithIds.put(R.id.repliesButton, 12);
        sViewsWithIds.put(R.id.horizontalSpacer, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CommentRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 14 views. The private
        // constructor then passes them to the superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, which matches
        // onFieldChange always returning false. Each index must match the slot mapBindings filled:
        // slot 6 is the comment content text, slot 3 the date and slot 5 the replies list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            );
        // Removes the binding tags from the bound views now that mapBindings has located them.
        this.commentDateTextView.setTag(null);
        this.commentTitleTextView.setTag(null);
        this.imageView.setTag(null);
        this.karmaTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repliesRecyclerView.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Sets the full-invalidate bit so the first binding pass fills every view, even before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that stands for everything. Both masks used in executeBindings
                // (0x6 and 0x5) include it, so every view group is refreshed.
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
        // 17 and 6 are the variable ids for repliesAdapter and comment. Any other id returns
        // false, telling the caller the variable isn't part of this layout.
        if (17 == variableId) {
            setRepliesAdapter((com.ralderel.mediaplayer.adapter.CommentReplyAdapter) variable);
        }
        else if (6 == variableId) {
            setComment((com.ralderel.mediaplayer.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepliesAdapter(@Nullable com.ralderel.mediaplayer.adapter.CommentReplyAdapter RepliesAdapter) {
        this.mRepliesAdapter = RepliesAdapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed. Setting it under the same lock executeBindings
            // uses keeps a concurrent flag swap from losing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.ralderel.mediaplayer.model.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 marks the comment as changed; it is set under the lock for the same reason
            // as the adapter bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Reads and clears the flags in one locked step, so setter calls made during binding
            // set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralderel.mediaplayer.adapter.CommentReplyAdapter repliesAdapter = mRepliesAdapter;
        com.ralderel.mediaplayer.model.Comment comment = mComment;
        java.lang.String commentGetDateGMT = null;
        java.lang.String commentGetUserAvatar = null;
        java.lang.String stringValueOfCommentKarma = null;
        // Karma defaults to 0, so a null comment still yields the text "0", while the date, avatar
        // and author values stay null.
        int commentKarma = 0;
        java.lang.String commentGetAuthorName = null;

        // 0x6 covers the comment bit and the full-invalidate bit, so either one re-reads all four
        // comment values.
        if ((dirtyFlags & 0x6L) != 0) {



                if (comment != null) {
                    // read comment.getDateGmt()
                    commentGetDateGMT = comment.getDateGmt();
                    // read comment.getAvatarUrl()
                    commentGetUserAvatar = comment.getAvatarUrl();
                    // read comment.getKarma()
                    commentKarma = comment.getKarma();
                    // read comment.getAuthor()
                    commentGetAuthorName = comment.getAuthor();
                }


                // read String.valueOf(comment.getKarma())
                stringValueOfCommentKarma = java.lang.String.valueOf(commentKarma);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setTimeAgoString(this.commentDateTextView, commentGetDateGMT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitleTextView, commentGetAuthorName);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setGlideImage(this.imageView, commentGetUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.karmaTextView, stringValueOfCommentKarma);
        }
        // 0x5 covers the adapter bit and the full-invalidate bit. A comment change alone skips
        // rebinding the adapter: for example, flags 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.repliesRecyclerView, repliesAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repliesAdapter
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
