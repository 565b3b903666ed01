/*
 * Keeps a single VideoDownloadNavType, built on a ClassNavTypeHelper for VideoDownload when the
 * class loads, and returns that same instance to every caller.
 */
package com.ralderel.mediaplayer.ui.navtype;

import app.version.ClassNavTypeHelper;

import com.ralderel.mediaplayer.model.VideoDownload;

public final class VideoDownloadNavTypeKt {
   private static final VideoDownloadNavType videoDownloadNavType = new VideoDownloadNavType(new ClassNavTypeHelper(VideoDownload.class));

   public static final VideoDownloadNavType getVideoDownloadNavType() {
      return videoDownloadNavType;
   }
}
