/*
 * Exposes the placeholder image and title views of the fragment_downloads layout and holds the
 * adapter and view-model variables. Its static factories inflate the layout or bind an existing
 * root through ViewDataBinding. Subclasses implement the two setters, which must store the value
 * and request a rebind; the getters only return the stored fields.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.DownloadAdapter;
import com.ralderel.mediaplayer.network.download.DownloadViewModel;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView placeholderImageView;

    @NonNull
    public final TextView titleLabel;

    @Bindable
    protected DownloadAdapter mAdapter;

    @Bindable
    protected DownloadViewModel mVm;

    /**
     * The layout's list view is not passed here, so only the subclass can reach it.
     */
    protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView placeholderImageView, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderImageView = placeholderImageView;
        this.titleLabel = titleLabel;
    }

    /**
     * Accepts null; the subclass hands whatever is stored to bindAdapter.
     */
    public abstract void setAdapter(@Nullable DownloadAdapter adapter);

    @Nullable
    public DownloadAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable DownloadViewModel vm);

    @Nullable
    public DownloadViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
    }

    @NonNull
    public static FragmentDownloadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_downloads.
        return (FragmentDownloadsBinding)bind(component, view, R.layout.fragment_downloads);
    }
}
