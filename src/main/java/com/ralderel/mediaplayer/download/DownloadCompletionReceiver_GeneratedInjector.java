/*
 * Declares the hook that injects members into an existing DownloadCompletionReceiver instance.
 */
package com.ralderel.mediaplayer.download;

public interface DownloadCompletionReceiver_GeneratedInjector {
  void injectDownloadCompletionReceiver(DownloadCompletionReceiver downloadCompletionReceiver);
}
