/*
 * Maps the category screen onto a route carrying one integer, categoryId. The invoke overloads put
 * the serialized id into the path, the argsFrom overloads read it back from a Bundle or a
 * SavedStateHandle, and Content passes it to CategoryView with values from the dependency
 * container. Every side uses the same "categoryId" key and Int type, so changing the argument
 * means changing each one.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.category.CategoryView
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object CategoryViewDestination : TypedDestination<CategoryViewDestination.NavArgs> {
  /**
   * A getter, so the list is built again on each read; it types the {categoryId} placeholder in
   * route as an Int.
   */
  override val arguments:
      List<NamedNavArgument>
    get() = listOf(
      navArgument("categoryId"){
        type = DestinationsIntNavType
      }
    )

  override val baseRoute: String = "category_view"

  override val route: String = "$baseRoute/{categoryId}"

  override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
      categoryId = DestinationsIntNavType.safeGet(bundle, "categoryId")
          ?: throw RuntimeException("'categoryId' argument is mandatory, but was not present!")
  )

  /**
   * A stored value that is not an Int, including null, counts as absent and throws, as on the
   * Bundle path.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(
      categoryId = savedStateHandle.get<Any?>("categoryId") as? Int
          ?: throw RuntimeException("'categoryId' argument is mandatory, but was not present!")
  )

  data class NavArgs(
    val categoryId: Int
  )

  /**
   * The result fills the {categoryId} placeholder of route, so the path shape must stay in step
   * with route.
   */
  operator fun invoke(categoryId: Int): Direction =
      Direction("$baseRoute/${DestinationsIntNavType.serializeValue(categoryId)}")

  override operator fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.categoryId)

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    val dependencyContainer = buildDependencies()
    // require throws unless a WindowSizeClass was registered in the dependencies.
    CategoryView(
      categoryId = navArgs.categoryId,
      innerPadding = dependencyContainer.require(),
      navigation = destinationsNavigator,
      windowSizeClass = dependencyContainer.require())
  }
}
