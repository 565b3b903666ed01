/*
 * Single method interface taking a ShowsFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface ShowsFragment_GeneratedInjector {
  void injectShowsFragment(ShowsFragment showsFragment);
}
