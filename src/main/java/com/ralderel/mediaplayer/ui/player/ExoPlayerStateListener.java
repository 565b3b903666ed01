package com.ralderel.mediaplayer.ui.player;

import callback.StateCallback;

/**
 * Forwards changes of the playing state to the ExoPlayerViewModel.
 */
public final class ExoPlayerStateListener implements StateCallback {

    /**
     * The ViewModel that is notified of playing state changes.
     */
    public final ExoPlayerViewModel viewModel;

    /**
     * @param viewModel The ViewModel that will be notified of state changes.
     */
    public ExoPlayerStateListener(ExoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called when the playing state changes.
     *
     * @param isPlaying Whether the player is currently playing.
     */
    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        // isPlaying is passed unchanged to the static method, with the held view model as its
        // first argument.
        ExoPlayerViewModel.onFullScreenClick(viewModel, isPlaying);
    }
}
