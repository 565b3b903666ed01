/*
 * Declares the single call that injects fields into a PlaybackService.
 */
package com.ralderel.mediaplayer.ui.player;

public interface PlaybackService_GeneratedInjector {
  void injectPlaybackService(PlaybackService unsafeCast);
}
