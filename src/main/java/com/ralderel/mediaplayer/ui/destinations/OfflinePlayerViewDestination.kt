package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.ui.downloads.OfflinePlayerView
import com.ralderel.mediaplayer.ui.navtype.videoDownloadNavType
import com.ralderel.mediaplayer.ui.post.PostTransitions
import Hb.i_2
import Nc.d_2
import P8.a_2
import P8.b_2
import Q8.e_2
import Q8.j_2

object OfflinePlayerViewDestination : TypedDestination<OfflinePlayerViewDestination.NavArgs> {

    override val baseRoute = "offline_player_view"

    /**
     * The placeholder name must stay "file" so it agrees with the argument declaration and both
     * argsFrom lookups.
     */
    override val route = "$baseRoute/{file}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "file") { type = videoDownloadNavType },
    )

    override val style: e_2 = PostTransitions

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing file argument throws instead of falling back, so the player never opens
        // without a download.
        val file = videoDownloadNavType.safeGet(bundle, "file")
            ?: throw RuntimeException("'file' argument is mandatory, but was not present!")

        return NavArgs(file = file)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // This reads through the same nav type declared in arguments, rather than doing a plain
        // cast as the Int destinations do.
        val file = videoDownloadNavType.get(savedStateHandle, "file")
            ?: throw RuntimeException("'file' argument is mandatory, but was not present!")

        return NavArgs(file = file)
    }

    override fun invoke(navArgs: NavArgs): j_2 = invoke(navArgs.file)

    /**
     * The VideoDownload is serialized into the path segment and read back through
     * videoDownloadNavType, so both sides must stay in step.
     */
    operator fun invoke(file: VideoDownload): j_2 =
        d_2.a("$baseRoute/${videoDownloadNavType.serializeValue(file)}")

    @Composable
    override fun b_2<NavArgs>.Content() {
        // The scope implementation holds the navigation arguments lazily.
        val args = ((this as a_2<*>).a as i_2<*>).value as NavArgs

        OfflinePlayerView(
            file = args.file,
        )
    }

    data class NavArgs(
        val file: VideoDownload,
    )
}
