/*
 * Gives destinations that use this style a horizontal slide, but only when the other screen in the
 * transition is the home or downloads screen. Each of the four hooks maps a back stack entry to
 * its destination with appDestination and returns null for every other screen, giving no
 * transition of its own. Enter and pop-enter look at initialState, the screen being left, while
 * exit and pop-exit look at targetState, the screen being shown. All slides take 400 ms.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ralderel.mediaplayer.ui.appDestination
import com.ralderel.mediaplayer.ui.destinations.DownloadsViewDestination
import com.ralderel.mediaplayer.ui.destinations.HomeViewBodyDestination

object PostTransitions : DestinationStyle.Animated {

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition? {
        val to = initialState.appDestination()
        val isRootNavigationScreen: Boolean =
            when (to) {
                HomeViewBodyDestination, DownloadsViewDestination -> true
                else -> false
            }
        return if (isRootNavigationScreen) {
            // An offset of it, the full width, starts the screen one width to the right, so on a
            // 1080 px wide screen it moves from x = 1080 to 0.
            slideInHorizontally(
                animationSpec = tween(durationMillis = 400),
                initialOffsetX = { it }
            )
        } else null
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
        val to = targetState.appDestination()
        val isRootNavigationScreen: Boolean =
            when (to) {
                HomeViewBodyDestination, DownloadsViewDestination -> true
                else -> false
            }
        return if (isRootNavigationScreen) {
            // Slides out to the right, from x = 0 to the full width, for example from 0 to 1080
            // px.
            slideOutHorizontally(
                animationSpec = tween(durationMillis = 400),
                targetOffsetX = { it }
            )
        } else null
    }

    /**
     * Same check and slide as enterTransition, used when returning by back navigation.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? {
        val to = initialState.appDestination()
        val isRootNavigationScreen: Boolean =
            when (to) {
                HomeViewBodyDestination, DownloadsViewDestination -> true
                else -> false
            }
        return if (isRootNavigationScreen) {
            slideInHorizontally(
                animationSpec = tween(durationMillis = 400),
                initialOffsetX = { it }
            )
        } else null
    }

    /**
     * Mirrors exitTransition for back navigation and also slides out to the right.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition? {
        val to = targetState.appDestination()
        val isRootNavigationScreen: Boolean =
            when (to) {
                HomeViewBodyDestination, DownloadsViewDestination -> true
                else -> false
            }
        return if (isRootNavigationScreen) {
            slideOutHorizontally(
                animationSpec = tween(durationMillis = 400),
                targetOffsetX = { it }
            )
        } else null
    }

    // The size transform (null here) is left out: DestinationStyle.Animated of compose-destinations
    // 1.10.2 has no sizeTransform member.
}
