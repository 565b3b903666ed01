package com.ralderel.mediaplayer.ui.destinations

import L8.a_2
import Nc.d_2
import P8.b_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object ProductViewDestination : TypedDestination<ProductViewDestination.NavArgs> {
    /**
     * The product is identified by an argument named postId, matching the route placeholder.
     */
    data class NavArgs(val postId: Int)

    override val baseRoute: String
        get() = "product_view"

    override val route: String
        get() = "$baseRoute/{postId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("postId") {type = a_2.c})

    override fun invoke(navArgs: NavArgs) = invoke(postId = navArgs.postId)

    /**
     * A non-null Int never reaches the null marker; 7 gives "product_view/7".
     */
    operator fun invoke(postId: Int) = d_2.a("$baseRoute/${(postId as Int?)?.toString() ?: "%02null%03"}")
    override fun argsFrom(bundle: Bundle?) = NavArgs(postId = a_2.c.safeGet(bundle, "postId") as Int? ?: throw RuntimeException("'postId' argument is mandatory, but was not present!"))
    /**
     * A missing key or a non-Int stored value both throw the same error.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(postId = savedStateHandle.get<Any>("postId") as? Int ?: throw RuntimeException("'postId' argument is mandatory, but was not present!"))

    @Composable
    override fun b_2<NavArgs>.Content() {
        val scopeImpl = this as P8.a_2<*>
        val dependencies = scopeImpl.d()
        val navArgs = (scopeImpl.a as Lazy<*>).value as NavArgs
        val navigator = scopeImpl.e()
        // WindowSizeClass is looked up by class from the scope's dependencies and cast to that
        // type.
        val windowSizeClass = dependencies.e(com.ralderel.mediaplayer.ui.WindowSizeClass::class) as com.ralderel.mediaplayer.ui.WindowSizeClass
        com.ralderel.mediaplayer.ui.shop.ProductView(
            postId = navArgs.postId,
            navigator = navigator,
            windowSizeClass = windowSizeClass
        )
    }
}
