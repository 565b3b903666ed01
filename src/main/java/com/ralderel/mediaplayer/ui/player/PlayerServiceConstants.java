/*
 * Holds shared constant values for the player service, namely a log tag, string keys and int
 * values, in static fields; the private constructor limits instances to INSTANCE.
 */
package com.ralderel.mediaplayer.ui.player;

public final class PlayerServiceConstants {
    public static final PlayerServiceConstants INSTANCE = new PlayerServiceConstants();

    public static final int TIME_HEARTBEAT = 1000;

    public static final String LOG_TAG = "PlaybackService";
    public static final String POST = "POST";

    public static final String LOCAL_URI = "LocalUri";
    public static final String IS_ENCRYPTED = "is_encrypted";
    public static final String VIDEO_EXT = "VideoExtension";

    public static final int $stable = 0;

    private PlayerServiceConstants() {
    }

}
