/*
 * Interface with one method accepting a DownloadsFragment to inject.
 */
package com.ralderel.mediaplayer.fragment;

public interface DownloadsFragment_GeneratedInjector {
  void injectDownloadsFragment(DownloadsFragment downloadsFragment);
}
