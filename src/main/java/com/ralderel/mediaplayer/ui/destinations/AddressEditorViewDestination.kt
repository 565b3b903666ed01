/*
 * Declares the address editor destination, whose one mandatory argument, an AddressEditorStyle,
 * travels as a path segment of the route. The invoke functions serialize the style into that
 * segment. The navigation library parses it back through the same nav type and hands it to Content
 * through navArgs, or to argsFrom when arguments are rebuilt from a Bundle or a SavedStateHandle.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.navtype.addressEditorStyleEnumNavType
import com.ralderel.mediaplayer.ui.shop.AddressEditorStyle
import com.ralderel.mediaplayer.ui.shop.AddressEditorView
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object AddressEditorViewDestination : TypedDestination<AddressEditorViewDestination.NavArgs> {
  public override val baseRoute: String = "address_editor_view"

  /**
   * The {style} placeholder must match the argument name declared in arguments and read in both
   * argsFrom overloads.
   */
  public override val route: String = "$baseRoute/{style}"

  public override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("style") {
        type = addressEditorStyleEnumNavType
      }
    )

  @Composable
  public override fun DestinationScope<NavArgs>.Content() {
    // The scope holds the parsed nav args lazily
    AddressEditorView(style = navArgs.style, navigation = destinationsNavigator)
  }

  public override fun argsFrom(bundle: Bundle?): NavArgs {
    // A missing style throws instead of falling back, because the argument declares no default
    // value.
    val style = addressEditorStyleEnumNavType.safeGet(bundle, "style") ?:
        throw RuntimeException("'style' argument is mandatory, but was not present!")
    return NavArgs(
      style = style
    )
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    val style = addressEditorStyleEnumNavType.get(savedStateHandle, "style") ?:
        throw RuntimeException("'style' argument is mandatory, but was not present!")
    return NavArgs(
      style = style
    )
  }

  /**
   * Using the same nav type that parses the route keeps the round trip consistent. The result is
   * address_editor_view/ followed by the serialized style.
   */
  public operator fun invoke(style: AddressEditorStyle): Direction =
      Direction("$baseRoute/${addressEditorStyleEnumNavType.serializeValue(style)}")

  public override operator fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.style)

  public data class NavArgs(
    public val style: AddressEditorStyle,
  )
}
