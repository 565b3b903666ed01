package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.downloads.DownloadsView
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object DownloadsViewDestination : DirectionDestination {
  override val baseRoute: String = "downloads_view"

  override val route: String = baseRoute

  operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    val dependencyContainer = buildDependencies()
    // The padding comes from the registered dependencies, not from route arguments, and require
    // throws if none is found.
    DownloadsView(
        innerPadding = dependencyContainer.require(),
        navigation = destinationsNavigator
    )
  }

}
