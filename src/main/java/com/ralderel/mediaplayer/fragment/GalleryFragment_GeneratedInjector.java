/*
 * Declares one method that takes a GalleryFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
