/*
 * Declares the public view fields of the fragment_create_comment layout and the comment-context
 * variable that the layout displays. Its static factories either inflate that layout or attach to
 * an existing view, and each ends in a ViewDataBinding call that returns this type. Subclasses
 * supply setCommentContext, which must store the value and request a rebind.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.Comment;

public abstract class FragmentCreateCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentContextContent;

    @NonNull
    public final TextView commentContextTitle;

    @NonNull
    public final EditText editTextView;

    @NonNull
    public final View horizontalSpacer;

    @NonNull
    public final ImageButton sendButton;

    @Bindable
    protected Comment mCommentContext;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of watched observables; the
     * subclass passes in the views already located.
     */
    protected FragmentCreateCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commentContextContent, TextView commentContextTitle, EditText editTextView,
        View horizontalSpacer, ImageButton sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContextContent = commentContextContent;
        this.commentContextTitle = commentContextTitle;
        this.editTextView = editTextView;
        this.horizontalSpacer = horizontalSpacer;
        this.sendButton = sendButton;
    }

    /**
     * The getter below only returns what this setter stored in mCommentContext, so it stays null
     * until a value is set.
     */
    public abstract void setCommentContext(@Nullable Comment commentContext);

    @Nullable
    public Comment getCommentContext() {
        return mCommentContext;
    }

    /**
     * Uses the process-wide default binding component. With a root and attachToRoot false, the
     * view gets the parent's layout params without being added to it.
     */
    @NonNull
    public static FragmentCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateCommentBinding>inflateInternal(inflater, R.layout.fragment_create_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // params.
        return ViewDataBinding.<FragmentCreateCommentBinding>inflateInternal(inflater, R.layout.fragment_create_comment, null, false, component);
    }

    @NonNull
    public static FragmentCreateCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateCommentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view being the root of fragment_create_comment, whose layout id is
        // passed along.
        return (FragmentCreateCommentBinding)bind(component, view, R.layout.fragment_create_comment);
    }
}
