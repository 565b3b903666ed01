/*
 * Declares the navigation destination for a single post, addressed by a mandatory integer postId
 * embedded as a path segment. invoke turns an id into a route such as post_view/42, argsFrom
 * recovers the id, and Content shows the post view with padding resolved from the scope's
 * dependencies, using PostTransitions as its style.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.post.PostTransitions
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PostViewDestination : TypedDestination<PostViewDestination.NavArgs> {
    data class NavArgs(val postId: Int)

    override val baseRoute: String
        get() = "post_view"

    override val route: String
        get() = "$baseRoute/{postId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("postId") {type = DestinationsIntNavType})

    override fun invoke(navArgs: NavArgs): Direction = invoke(postId = navArgs.postId)

    operator fun invoke(postId: Int): Direction = Direction("$baseRoute/${DestinationsIntNavType.serializeValue(postId)}")
    /**
     * A missing id throws rather than falling back to a default, because the path segment has no
     * usable form without it.
     */
    override fun argsFrom(bundle: Bundle?) = NavArgs(postId = DestinationsIntNavType.safeGet(bundle, "postId") ?: throw RuntimeException("'postId' argument is mandatory, but was not present!"))
    /**
     * The stored value is read as Any and cast with as?, so a value that is absent or not an Int
     * ends in the same mandatory-argument RuntimeException rather than a ClassCastException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(postId = savedStateHandle.get<Any>("postId") as? Int ?: throw RuntimeException("'postId' argument is mandatory, but was not present!"))
    /**
     * Supplies PostTransitions as this destination's style, which the other destinations here do
     * not override.
     */
    override val style: DestinationStyle
        get() = PostTransitions

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        com.ralderel.mediaplayer.ui.post.PostView(postId = navArgs.postId, innerPadding = buildDependencies().require(), navigation = destinationsNavigator)
    }
}
