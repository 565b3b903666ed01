/*
 * Registers the delete-account screen as an argument-free route whose object is its own Direction.
 * Content passes padding taken by type from the dependency container, where require throws if none
 * is registered, plus the NavController.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.account.DeleteAccountView
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object DeleteAccountViewDestination : DirectionDestination {
  override val baseRoute: String = "delete_account_view"

  override val route: String = baseRoute

  operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    DeleteAccountView(innerPadding = buildDependencies().require(), navController = navController)
  }
}
