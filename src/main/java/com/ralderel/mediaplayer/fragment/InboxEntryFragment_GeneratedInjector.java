/*
 * Interface with one method accepting an InboxEntryFragment to inject.
 */
package com.ralderel.mediaplayer.fragment;

public interface InboxEntryFragment_GeneratedInjector {
  void injectInboxEntryFragment(InboxEntryFragment inboxEntryFragment);
}
