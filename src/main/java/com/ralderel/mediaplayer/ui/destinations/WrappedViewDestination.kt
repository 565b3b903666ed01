/*
 * Builds a navigation destination whose route carries a whole WrappedResponse as one path segment,
 * converted both ways by wrappedResponseNavType. Callers get a Direction from invoke, and the
 * navigation library rebuilds NavArgs from a Bundle or SavedStateHandle through argsFrom. Content
 * then passes those arguments to WrappedView.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.wrapped.WrappedResponse
import com.ralderel.mediaplayer.ui.league.wrapped.WrappedView
import com.ralderel.mediaplayer.ui.navtype.wrappedResponseNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object WrappedViewDestination : TypedDestination<WrappedViewDestination.NavArgs> {
    override val baseRoute = "wrapped_view"

    /**
     * The placeholder name must match NavArgs::wrappedOverview.name and the "wrappedOverview" keys
     * in both argsFrom methods, or the argument is never found.
     */
    override val route = "$baseRoute/{wrappedOverview}"

    data class NavArgs(
        val wrappedOverview: WrappedResponse,
    )

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(NavArgs::wrappedOverview.name) { type = wrappedResponseNavType }
    )

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.wrappedOverview)

    /**
     * The serialized value fills the placeholder, so the result has the form "wrapped_view/"
     * followed by that text.
     */
    operator fun invoke(wrappedOverview: WrappedResponse): Direction = Direction(
        baseRoute + "/" + wrappedResponseNavType.serializeValue(wrappedOverview)
    )

    /**
     * A missing argument throws instead of yielding null, because NavArgs cannot hold an absent
     * overview.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val wrappedOverview = wrappedResponseNavType.safeGet(bundle, "wrappedOverview")
            ?: throw RuntimeException("'wrappedOverview' argument is mandatory, but was not present!")
        return NavArgs(wrappedOverview)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val wrappedOverview = wrappedResponseNavType.get(savedStateHandle, "wrappedOverview")
            ?: throw RuntimeException("'wrappedOverview' argument is mandatory, but was not present!")
        return NavArgs(wrappedOverview)
    }

    /**
     * The insets come from the dependencies built for this scope, and require() fails if none of
     * the needed type were supplied.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The scope holds the navigation arguments lazily
        WrappedView(
            wrappedOverview = navArgs.wrappedOverview,
            navigator = destinationsNavigator,
            insets = buildDependencies().require(),
        )
    }
}
