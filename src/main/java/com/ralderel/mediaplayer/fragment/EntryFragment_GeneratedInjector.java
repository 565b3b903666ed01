/*
 * Single method interface receiving an EntryFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface EntryFragment_GeneratedInjector {
  void injectEntryFragment(EntryFragment entryFragment);
}
