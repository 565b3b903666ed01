/*
 * Fills the create-comment layout from a single Comment. setCommentContext stores the comment and
 * sets bit 0x1. executeBindings then writes its content and author into two TextViews and passes a
 * null check on the comment to bindGone for those views and the spacer. No observables are
 * watched, so a rebind happens only through the setter or invalidateAll, and the flags are read
 * and written under the instance lock.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class FragmentCreateCommentBindingImpl extends com.ralderel.mediaplayer.databinding.FragmentCreateCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The EditText and the send button are found by id at array slots 4 and 5 rather than by
        // tag, which is why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_view, 4);
        sViewsWithIds.put(R.id.sendButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: 0 is the root, 1 the title, 2 the content, 3 the spacer, 4 the edit
        // text and 5 the send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            );
        this.commentContextContent.setTag(null);
        this.commentContextTitle.setTag(null);
        this.horizontalSpacer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the next pass
                // rebinds everything.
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
        // 7 is the same id that setCommentContext sends through notifyPropertyChanged; any other
        // id returns false.
        if (7 == variableId) {
            setCommentContext((com.ralderel.mediaplayer.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentContext(@Nullable com.ralderel.mediaplayer.model.Comment CommentContext) {
        this.mCommentContext = CommentContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setter that races with this pass leaves its bit for the
            // next one.
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.model.Comment commentContext = mCommentContext;
        boolean commentContextNull = false;
        java.lang.String commentContextContent = null;
        java.lang.String commentContextAuthorName = null;

        // 0x3 covers the comment and full refresh. With a null comment both strings stay null and
        // commentContextNull is true. With a non-null comment it is false and the getters supply
        // the two texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (commentContext != null) {
                    // read commentContext.content
                    commentContextContent = commentContext.getContent();
                    // read commentContext.authorName
                    commentContextAuthorName = commentContext.getAuthor();
                }

                // read commentContext == null
                commentContextNull = (commentContext) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContextContent, commentContextContent);
            // The same flag goes to the content, the title and the spacer, so the three views
            // always get matching values in one pass.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.commentContextContent, commentContextNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContextTitle, commentContextAuthorName);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.commentContextTitle, commentContextNull);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.horizontalSpacer, commentContextNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentContext
        flag 1 (0x2L): null
    flag mapping end*/
}
