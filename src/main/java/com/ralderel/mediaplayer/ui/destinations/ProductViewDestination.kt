/*
 * Declares the navigation destination for a product screen, addressed by an integer carried in the
 * path as product_view/{postId}. Route building, argument recovery and the mandatory-id errors
 * follow the same pattern as the post destination under a different base route, and Content passes
 * padding and a window size class from the scope's dependencies to the product view.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ProductViewDestination : TypedDestination<ProductViewDestination.NavArgs> {
    /**
     * The product id is stored under the name postId, which must match the route placeholder, the
     * navArgument key and both argsFrom lookups.
     */
    data class NavArgs(val postId: Int)

    override val baseRoute: String
        get() = "product_view"

    override val route: String
        get() = "$baseRoute/{postId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("postId") {type = DestinationsIntNavType})

    override fun invoke(navArgs: NavArgs): Direction = invoke(postId = navArgs.postId)

    /**
     * For postId 7 this yields product_view/7, which matches the route template.
     */
    operator fun invoke(postId: Int): Direction = Direction("$baseRoute/${DestinationsIntNavType.serializeValue(postId)}")
    override fun argsFrom(bundle: Bundle?) = NavArgs(postId = DestinationsIntNavType.safeGet(bundle, "postId") ?: throw RuntimeException("'postId' argument is mandatory, but was not present!"))
    /**
     * The as? cast means that a missing value and a non-Int value both end in the
     * mandatory-argument RuntimeException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(postId = savedStateHandle.get<Any>("postId") as? Int ?: throw RuntimeException("'postId' argument is mandatory, but was not present!"))

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Building the container once lets both require calls below resolve from the same instance
        // instead of building it twice.
        val dependencyContainer = buildDependencies()
        // WindowSizeClass is looked up by class from the scope's dependencies.
        com.ralderel.mediaplayer.ui.shop.ProductView(
            postId = navArgs.postId,
            innerPadding = dependencyContainer.require(),
            navigation = destinationsNavigator,
            windowSizeClass = dependencyContainer.require()
        )
    }
}
