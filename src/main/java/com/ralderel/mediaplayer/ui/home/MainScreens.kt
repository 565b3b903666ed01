/*
 * Lists the main screens, each with a title, a navigation destination and badge text that defaults
 * to null and is left unset by every entry. The icon is picked per screen at composition time.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.material.icons.rounded.Subscriptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.ralderel.mediaplayer.ui.destinations.AccountViewDestination
import com.ralderel.mediaplayer.ui.destinations.DirectionDestination
import com.ralderel.mediaplayer.ui.destinations.DownloadsViewDestination
import com.ralderel.mediaplayer.ui.destinations.HomeViewBodyDestination
import com.ralderel.mediaplayer.ui.destinations.LeagueHomePageDestination
import com.ralderel.mediaplayer.ui.destinations.ShopViewDestination

enum class MainScreens(
  val title: String,
  val direction: DirectionDestination,
  val badgeString: String? = null) {
  HOME(title="Shows", direction=HomeViewBodyDestination),
  DOWNLOADS(title="Downloads", direction=DownloadsViewDestination),
  LEAGUE(title="League", direction=LeagueHomePageDestination),
  SHOP(title="Shop", direction=ShopViewDestination),
  ACCOUNT(title="Account", direction=AccountViewDestination);

  /**
   * The getter is composable because the LEAGUE case reads the system theme and loads vector
   * resources, so it can only be read from composable code.
   */
  val icon: ImageVector
    @Composable
    get() {
      return when (this){
        HOME -> Icons.Rounded.Subscriptions
        DOWNLOADS -> Icons.Rounded.Download
        // Chooses between two vector resources by whether the system is in dark theme, so the icon
        // follows the theme when recomposed.
        LEAGUE -> if (isSystemInDarkTheme()) ImageVector.vectorResource(2131231337) else ImageVector.vectorResource(2131231333)
        SHOP -> Icons.Rounded.ShoppingCart
        ACCOUNT -> Icons.Rounded.AccountCircle
      }
    }
}
