package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.category.CategoryView
import navtype.IntNavType
import route.RouteFactory
import scope.DestinationScope
import scope.DestinationScopeImpl
import app.navigation.RouteProvider

object CategoryViewDestination : TypedDestination<CategoryViewDestination.NavArgs> {
  override val arguments:
      List<NamedNavArgument>
    get() = listOf(
      navArgument("categoryId"){
        type = IntNavType
      }
    )

  override val baseRoute: String = "category_view"

  /**
   * The {categoryId} placeholder must match the navArgument name and the keys read in both
   * argsFrom overloads.
   */
  override val route: String = "$baseRoute/{categoryId}"

  override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
      categoryId = IntNavType.safeGet(bundle, "categoryId")
          ?: throw RuntimeException("'categoryId' argument is mandatory, but was not present!")
  )

  override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(
      categoryId = savedStateHandle.get<Any?>("categoryId") as? Int
          ?: throw RuntimeException("'categoryId' argument is mandatory, but was not present!")
  )

  data class NavArgs(
    val categoryId: Int
  )

  /**
   * For example, categoryId 7 builds the route "category_view/7", which fills the {categoryId}
   * placeholder.
   */
  fun invoke(categoryId: Int): RouteProvider =
      RouteFactory.create("$baseRoute/${(categoryId as Int?)?.toString() ?: "%02null%03"}")

  override operator fun invoke(navArgs: NavArgs): RouteProvider = invoke(navArgs.categoryId)

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    // This cast throws unless the scope is a DestinationScopeImpl.
    val destinationscopeimpl = this as DestinationScopeImpl<NavArgs>
    val dependencies = destinationscopeimpl.dependencies()
    // The cast on find's result throws unless a WindowSizeClass was registered in the
    // dependencies.
    CategoryView(
      category_id = destinationscopeimpl.navArgs.categoryId,
      navigator = destinationscopeimpl.navigator,
      window_size = dependencies.find(WindowSizeClass::class) as WindowSizeClass)
  }
}
