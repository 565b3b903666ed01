package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import args.DownloadsArgs
import com.ralderel.mediaplayer.ui.downloads.DownloadsView
import scope.DestinationScope
import scope.DestinationScopeImpl
import app.navigation.RouteProvider

object DownloadsViewDestination : DirectionDestination {
  override val baseRoute: String = "downloads_view"

  override val route: String = baseRoute

  operator fun invoke(): RouteProvider = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    val destinationscopeimpl = this as DestinationScopeImpl<Unit>
    // DownloadsArgs comes from the registered dependencies, not from route arguments, and this
    // cast throws if none is found.
    DownloadsView(
        DownloadsArgs = destinationscopeimpl.dependencies().find(DownloadsArgs::class) as DownloadsArgs,
        navigator = destinationscopeimpl.navigator
    )
  }

}
