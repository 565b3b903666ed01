/*
 * Single method receiving an InboxFragment to be injected.
 */
package com.ralderel.mediaplayer.fragment;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
