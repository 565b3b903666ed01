/*
 * Declares the views and the bindable VideoDownload variable of the download_row layout, leaving
 * setFile to a subclass that pushes the file's data into the views. The static inflate and bind
 * methods create or attach that subclass through ViewDataBinding, with or without an explicit
 * binding component. The overloads without a component pass DataBindingUtil's default component.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.model.VideoDownload;

public abstract class DownloadRowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final View horizontalSpacer;

  @NonNull
  public final ImageButton overflowButton;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected VideoDownload mFile;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already located, in the order the subclass passes them.
   */
  protected DownloadRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadImageView, View horizontalSpacer, ImageButton overflowButton,
      TextView sizeLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImageView = downloadImageView;
    this.horizontalSpacer = horizontalSpacer;
    this.overflowButton = overflowButton;
    this.sizeLabel = sizeLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract: the concrete binding decides how the file is stored and applied to the row's views.
   */
  public abstract void setFile(@Nullable VideoDownload file);

  @Nullable
  public VideoDownload getFile() {
    return mFile;
  }

  @NonNull
  public static DownloadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.download_row and returns the binding object created for
    // that layout.
    return ViewDataBinding.<DownloadRowBinding>inflateInternal(inflater, R.layout.download_row, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadRowBinding>inflateInternal(inflater, R.layout.download_row, null, false, component);
  }

  public static DownloadRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast relies on that view having come from download_row.
    return (DownloadRowBinding)bind(component, view, R.layout.download_row);
  }
}
