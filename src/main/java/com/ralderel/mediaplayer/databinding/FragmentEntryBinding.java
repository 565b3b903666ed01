/*
 * Declares the views of the fragment_entry layout that callers reach directly: the comments
 * container, the video frame, the landscape header list, a floating action button and the progress
 * bar. It also holds an EntryDetailViewModel variable. Static factories inflate the layout or bind
 * an existing root through ViewDataBinding and return this type. Subclasses implement setVm, which
 * must store the view model and request a rebind.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel;

public abstract class FragmentEntryBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView commentsFrameLayout;

    @NonNull
    public final ConstraintLayout entryLinearLayout;

    @NonNull
    public final RecyclerView landscapeHeaderRecyclerview;

    @NonNull
    public final FloatingActionButton newCommentFab;

    @NonNull
    public final ProgressBar showsProgress;

    /**
     * AspectRatioFrameLayout is the ExoPlayer frame that sizes its child to a set aspect ratio.
     */
    @NonNull
    public final AspectRatioFrameLayout videoFrameLayout;

    @Bindable
    protected EntryDetailViewModel mVm;

    /**
     * The views arrive already located from the subclass; _localFieldCount sizes the base class's
     * table of watched observables.
     */
    protected FragmentEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView commentsFrameLayout, ConstraintLayout entryLinearLayout,
        RecyclerView landscapeHeaderRecyclerview, FloatingActionButton newCommentFab,
        ProgressBar showsProgress, AspectRatioFrameLayout videoFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsFrameLayout = commentsFrameLayout;
        this.entryLinearLayout = entryLinearLayout;
        this.landscapeHeaderRecyclerview = landscapeHeaderRecyclerview;
        this.newCommentFab = newCommentFab;
        this.showsProgress = showsProgress;
        this.videoFrameLayout = videoFrameLayout;
    }

    /**
     * getVm only returns what this setter stored, so it is null until setVm runs.
     */
    public abstract void setVm(@Nullable EntryDetailViewModel vm);

    @Nullable
    public EntryDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root supplies layout params
     * without the view being added to it.
     */
    @NonNull
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEntryBinding>inflateInternal(inflater, R.layout.fragment_entry, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root is detached and has no parent layout params.
        return ViewDataBinding.<FragmentEntryBinding>inflateInternal(inflater, R.layout.fragment_entry, null, false, component);
    }

    @NonNull
    public static FragmentEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_entry.
        return (FragmentEntryBinding)bind(component, view, R.layout.fragment_entry);
    }
}
