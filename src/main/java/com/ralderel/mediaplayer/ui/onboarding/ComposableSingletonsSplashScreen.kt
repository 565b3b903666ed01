/*
 * Holds the splash screen's composable pieces: a pager page builder that maps page indexes to a
 * headline and body text, a close icon, button labels, and a SplashScreen call wrapped in a
 * Surface.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.theme.appTypography
import f1.z_2
import N8.d_2
import U.a_2

/**
 * Composable lambdas shared by the splash screen.
 */
object ComposableSingletonsSplashScreen {
    /**
     * Only indexes 0 to 3 have content. Any other index matches no branch and draws nothing, so a
     * pager with more than four pages shows blank pages.
     */
    internal val lambda1: @Composable PagerScope.(Int) -> Unit =
        {
            when (it) {
                0 -> PagerItem(
                    "UNLIMITED ENTERTAINMENT",
                    "On Demand subscribers do it better, with three more videos released over Freeview every week!"
                )
                1 -> PagerItem(
                    "OFFLINE PLAYBACK",
                    "Download your favourite shows to watch offline in high definition"
                )
                2 -> PagerItem(
                    "WATCH ON THE BIG SCREEN",
                    "Cast to your Chromecast, Android TV or Apple TV"
                )
                3 -> PagerItem(
                    "NOTIFICATIONS",
                    "Get notified as soon as we release a new show"
                )
            }
        }

    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = a_2.p(),
            contentDescription = "Close"
        )
    }

    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            "Privacy"
        )
    }

    /**
     * The explicit fontWeight overrides the weight from appTypography.k, while the rest of that
     * style still applies.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            "SIGN UP NOW",
            fontWeight = z_2.H,
            style = appTypography.k
        )
    }

    internal val lambda5: @Composable RowScope.() -> Unit = {
        Text(
            "LOG IN"
        )
    }

    internal val lambda6: @Composable () -> Unit = {
        SplashScreen(d_2.y)
    }

    /**
     * Surface supplies the theme's background and content color around the SplashScreen call in
     * lambda6.
     */
    internal val lambda7: @Composable () -> Unit = {
        Surface(
            content = lambda6
        )
    }
}
