/*
 * Keeps a section row's views in step with its five variables by recording each change as one bit
 * in mDirtyFlags and applying only the affected views when the library calls executeBindings. Each
 * setter stores its value, sets its bit under the instance lock, reports the property change and
 * requests a rebind, and setVariable routes numeric ids to those same setters. executeBindings
 * takes and clears the flags in one locked step, reads the section's title, posts, sub-categories
 * and logo id, and updates the header views, the nested posts list and the title padding. Each of
 * these updates is guarded by a mask of the bits it depends on.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class SectionRowBindingImpl extends SectionRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into fixed slots after the bound ones:
        // headerLayout into slot 5 and seeAllButton into slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.seeAllButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SectionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root hierarchy, with slots 0 to 4 coming
        // from the layout's bound views and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SectionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate the bound views; setRootTag then
        // marks the root so that bind can find this binding from the view later.
        this.collapseExpandButton.setTag(null);
        this.glyphImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedRecyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Every new binding starts with the invalidate bit set, so the first executeBindings fills
        // all views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x20 on its own satisfies every mask in
                // executeBindings (0x3f, 0x21, 0x24), so all views rebind from the current field
                // values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setSection((com.ralderel.mediaplayer.model.Section) variable);
        }
        else if (10 == variableId) {
            setEntryListener((com.ralderel.mediaplayer.adapter.common.ItemClickListener<com.ralderel.mediaplayer.model.Entry,androidx.databinding.ViewDataBinding,java.lang.String>) variable);
        }
        else if (28 == variableId) {
            setStyle((com.ralderel.mediaplayer.adapter.SectionAdapterStyle) variable);
        }
        else if (1 == variableId) {
            setActivity((com.ralderel.mediaplayer.ui.main.MainActivity) variable);
        }
        else if (9 == variableId) {
            setEntryDetailViewModel((com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.ralderel.mediaplayer.model.Section Section) {
        // The section bit 0x1 falls in all three masks: 0x21 for the header views, 0x3f for the
        // nested list and 0x24 for the padding pass.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setEntryListener(@Nullable com.ralderel.mediaplayer.adapter.common.ItemClickListener<com.ralderel.mediaplayer.model.Entry,androidx.databinding.ViewDataBinding,java.lang.String> EntryListener) {
        // Bit 0x2 falls only in mask 0x3f, so changing the listener rebinds the nested list but
        // leaves the header and padding untouched.
        this.mEntryListener = EntryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.mediaplayer.adapter.SectionAdapterStyle Style) {
        // Bit 0x4 falls in masks 0x3f and 0x24, so a new style reaches both the nested list and
        // the title padding.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.ralderel.mediaplayer.ui.main.MainActivity Activity) {
        // Bit 0x8 falls only in mask 0x3f, so the activity affects only the nested list.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntryDetailViewModel(@Nullable com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel EntryDetailViewModel) {
        // Bit 0x10 falls only in mask 0x3f, the same as the activity and the listener.
        this.mEntryDetailViewModel = EntryDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, because the constructor passes 0, so this never reports
        // a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter called while views
            // are being updated sets a fresh bit and schedules another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.model.Section section = mSection;
        com.ralderel.mediaplayer.adapter.common.ItemClickListener<com.ralderel.mediaplayer.model.Entry,androidx.databinding.ViewDataBinding,java.lang.String> entryListener = mEntryListener;
        com.ralderel.mediaplayer.adapter.SectionAdapterStyle style = mStyle;
        com.ralderel.mediaplayer.ui.main.MainActivity activity = mActivity;
        com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel entryDetailViewModel = mEntryDetailViewModel;
        // read section.posts
        java.util.List<com.ralderel.mediaplayer.model.Entry> sectionPosts = null;
        // read section.title
        java.lang.String sectionTitle = null;
        // read section.subCategories
        java.util.List sectionSubCategories = null;
        // read section.glyph
        int sectionGlyph = 0;
        // read section.subCategories == null
        boolean sectionSubCategoriesJavaLangObjectNull = false;
        // read style == SectionAdapterStyle.DEFAULT
        boolean styleDefault = false;

        // Mask 0x3f covers all six bits, so any pending change reads the posts and title; both
        // stay null when the section is null.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (section != null) {
                sectionPosts = section.getPosts();
                sectionTitle = section.getTitle();
            }
            // The sub-categories and logo id are read only when the section bit or the invalidate
            // bit is set; with no section, the logo id stays 0.
            if ((dirtyFlags & 0x21L) != 0) {
                if (section != null) {
                    sectionSubCategories = section.getSubCategories();
                    sectionGlyph = section.getLogoId();
                }
                // True when there are no sub-categories, including when the section itself is
                // null; bindGone receives this value for the collapse button.
                sectionSubCategoriesJavaLangObjectNull = (sectionSubCategories) == (null);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // A reference comparison with the DEFAULT constant, so a null style gives false.
                styleDefault = (style) == (com.ralderel.mediaplayer.adapter.SectionAdapterStyle.DEFAULT);
            }
        }
        // Example: after setEntryListener alone, dirtyFlags is 0x2, so 0x2 & 0x21 is 0 and the
        // title, logo and collapse button are skipped, while 0x2 & 0x3f is non-zero and the posts
        // list is rebound.
        if ((dirtyFlags & 0x21L) != 0) {
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.collapseExpandButton, sectionSubCategoriesJavaLangObjectNull);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setImageURLs(this.glyphImageView, sectionGlyph);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, sectionTitle);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Receives all five variables plus the title, so a change to any one of them reapplies
            // the whole nested list.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setPosts(this.nestedRecyclerView, sectionPosts, entryListener, sectionTitle, style, entryDetailViewModel, activity);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: after setStyle alone, dirtyFlags is 0x4, and 0x4 & 0x24 is non-zero, so the
            // padding is recomputed from styleDefault.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.seetHorizontalPadding(this.textView, styleDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): entryListener
        flag 2 (0x4L): style
        flag 3 (0x8L): activity
        flag 4 (0x10L): entryDetailViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
