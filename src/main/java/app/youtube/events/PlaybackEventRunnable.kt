package app.youtube.events

/**
 * A [Runnable] which runs one playback event callback, selected by [kind], on every listener of the owner's player.
 */
public class PlaybackEventRunnable public constructor(
    public val owner: YouTubePlayerHolder,
    public val fraction: Float,
    public val kind: Int
) : Runnable {

    override fun run() {
        // Kind 0 reports the current second and kind 1 the duration. Any other kind reports the
        // loaded fraction, and fraction carries the value in all cases.
        when (kind) {
            0 -> {
                val player = owner.player
                for (listener in player.listeners) listener.onCurrentSecond(player.instance, fraction)
            }
            1 -> {
                val player = owner.player
                for (listener in player.listeners) listener.onVideoDuration(player.instance, fraction)
            }
            else -> {
                val player = owner.player
                for (listener in player.listeners) listener.onVideoLoadedFraction(player.instance, fraction)
            }
        }
    }
}
