/*
 * Declares the hook through which a PlayerService receives its injected fields.
 */
package com.ralderel.mediaplayer.ui.video;

public interface PlayerService_GeneratedInjector {
  void injectPlayerService(PlayerService playerService);
}
