package player.callbacks;

import app.youtube.events.YouTubePlayer;

/**
 * Single callback that delivers a YouTubePlayer instance to the receiver.
 */
public interface PlayerReadyListener {
    void onYouTubePlayer(YouTubePlayer youTubePlayer);
}
