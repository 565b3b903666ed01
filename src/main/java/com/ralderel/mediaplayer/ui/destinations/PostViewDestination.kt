package com.ralderel.mediaplayer.ui.destinations

import L8.a_2
import Nc.d_2
import P8.b_2
import Q8.e_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.post.PostTransitions

object PostViewDestination : TypedDestination<PostViewDestination.NavArgs> {
    data class NavArgs(val postId: Int)

    override val baseRoute: String
        get() = "post_view"

    override val route: String
        get() = "$baseRoute/{postId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("postId") {type = a_2.c})

    override fun invoke(navArgs: NavArgs) = invoke(postId = navArgs.postId)

    /**
     * postId is a non-null Int, so the null-marker branch is never taken; 42 gives "post_view/42".
     */
    operator fun invoke(postId: Int) = d_2.a("$baseRoute/${(postId as Int?)?.toString() ?: "%02null%03"}")
    /**
     * postId is mandatory: a bundle without it throws instead of using a default.
     */
    override fun argsFrom(bundle: Bundle?) = NavArgs(postId = a_2.c.safeGet(bundle, "postId") as Int? ?: throw RuntimeException("'postId' argument is mandatory, but was not present!"))
    /**
     * The safe cast means a stored value that is not an Int throws the same error as a missing
     * one.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(postId = savedStateHandle.get<Any>("postId") as? Int ?: throw RuntimeException("'postId' argument is mandatory, but was not present!"))
    override val style: e_2
        get() = PostTransitions

    @Composable
    override fun b_2<NavArgs>.Content() {
        val scopeImpl = this as P8.a_2<*>
        val navArgs = (scopeImpl.a as Lazy<*>).value as NavArgs
        val navigator = scopeImpl.e()
        com.ralderel.mediaplayer.ui.post.PostView(postId = navArgs.postId, navigator = navigator)
    }
}
