/*
 * Describes the navigation destination for offline playback of a downloaded video. The whole
 * VideoDownload object travels as the route argument through the custom videoDownloadNavType. That
 * type serializes the object into the path when a Direction is built and parses it back when
 * arguments are read from a Bundle or a SavedStateHandle. A missing value throws a
 * RuntimeException. The screen uses PostTransitions for its animations. Content passes the file
 * and padding from the scope's dependencies to OfflinePlayerView.
 */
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
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object OfflinePlayerViewDestination : TypedDestination<OfflinePlayerViewDestination.NavArgs> {

    override val baseRoute = "offline_player_view"

    /**
     * The {file} placeholder must match the argument name and the keys read in both argsFrom
     * methods.
     */
    override val route = "$baseRoute/{file}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "file") { type = videoDownloadNavType },
    )

    /**
     * Replaces the default destination style, so this screen enters and leaves with
     * PostTransitions.
     */
    override val style: DestinationStyle = PostTransitions

    override fun argsFrom(bundle: Bundle?): NavArgs {
        val file = videoDownloadNavType.safeGet(bundle, "file")
            ?: throw RuntimeException("'file' argument is mandatory, but was not present!")

        return NavArgs(file = file)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // Reads through the nav type's get rather than a plain cast, so the stored form is
        // interpreted by the same type that defined it.
        val file = videoDownloadNavType.get(savedStateHandle, "file")
            ?: throw RuntimeException("'file' argument is mandatory, but was not present!")

        return NavArgs(file = file)
    }

    /**
     * Delegates to the VideoDownload overload so both entry points serialize the object
     * identically.
     */
    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.file)

    /**
     * What serializeValue writes here must be parsed back by videoDownloadNavType on arrival, so
     * the two directions of that type have to stay consistent.
     */
    operator fun invoke(file: VideoDownload): Direction =
        Direction("$baseRoute/${videoDownloadNavType.serializeValue(file)}")

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The scope holds the navigation arguments, parsed lazily.
        val args = navArgs

        // Only the file and padding are passed; this screen receives neither a navigator nor a
        // navController from the scope.
        OfflinePlayerView(
            file = args.file,
            innerPadding = buildDependencies().require(),
        )
    }

    data class NavArgs(
        val file: VideoDownload,
    )
}
