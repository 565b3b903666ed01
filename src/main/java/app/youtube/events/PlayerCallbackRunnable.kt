/*
 * Runs one of three player callbacks when posted: kind 0 calls the init listener once, kind 1
 * tells every listener the API changed, and any other kind reports ready to every listener.
 */
package app.youtube.events

/**
 * A [Runnable] which runs one callback, selected by [kind], on the owner's player.
 */
public class PlayerCallbackRunnable public constructor(
    public val owner: YouTubePlayerHolder,
    public val kind: Int
) : Runnable {

    /**
     * The player and its listeners are read when run, not when posted.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val player = owner.player
                player.youTubePlayerInitListener.invoke(player.instance)
            }
            1 -> {
                val player = owner.player
                for (listener in player.listeners) listener.onApiChange(player.instance)
            }
            else -> {
                val player = owner.player
                for (listener in player.listeners) listener.onReady(player.instance)
            }
        }
    }
}
