package player.callbacks;

import app.youtube.events.PlaybackQuality;
import app.youtube.events.PlaybackRate;
import app.youtube.events.PlayerError;
import app.youtube.events.PlayerState;
import app.youtube.events.YouTubePlayer;

/**
 * Receives player events, each passed with the YouTubePlayer that raised it, so one listener can
 * serve several players. The events cover state, quality and rate changes, errors, ready and
 * API-change notices, and the current video id. Time and progress are reported as float values:
 * the current second, the duration and the loaded fraction.
 */
public interface PlaybackEventListener {

    void onStateChange(YouTubePlayer youTubePlayer, PlayerState state);

    void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality);

    void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate playbackRate);

    void onError(YouTubePlayer youTubePlayer, PlayerError playerError);

    void onCurrentSecond(YouTubePlayer youTubePlayer, float second);

    void onVideoDuration(YouTubePlayer youTubePlayer, float duration);

    void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction);

    void onVideoId(YouTubePlayer youTubePlayer, String videoId);

    void onApiChange(YouTubePlayer youTubePlayer);

    void onReady(YouTubePlayer youTubePlayer);
}
