package com.ralderel.mediaplayer.ui.home

import android.util.Log
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import reporting.ErrorReporter

/**
 * Options applied to each navigate call; a failure while setting them is logged and reported, not
 * rethrown.
 */
internal class HomeViewNavigateAction(
    private val navController: androidx.navigation.NavController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(`$this$navigate`: NavOptionsBuilder) {
        // Pop up to the start destination of the graph
        try {
            `$this$navigate`.popUpTo(
                navController.graph.findStartDestination().id,
                popUpToBuilder = { saveState = false })
            // Avoid multiple copies of the same destination when
            // re-selecting the same item
            `$this$navigate`.launchSingleTop = true
            // Restore state when re-selecting a previously selected item
            `$this$navigate`.restoreState = true
        } catch (ex: Exception) {
            // "NO Error" is logged when the exception carries no message.
            Log.e("Graph Error", ex.localizedMessage ?: "NO Error")
            ErrorReporter.getInstance().report(ex)
        }
    }
}
