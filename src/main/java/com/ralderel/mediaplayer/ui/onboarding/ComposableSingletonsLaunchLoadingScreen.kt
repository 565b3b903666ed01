/*
 * Builds the launch loading screen as one stored composable lambda: a Column, arranged and aligned
 * by o_2.e and b_2.L, that stacks a tinted logo above a circular progress indicator. The logo is
 * the only weighted child, so it takes whatever height the indicator leaves over.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import E.o_2
import com.google.android.gms.internal.measurement.S
import com.ralderel.mediaplayer.R
import s0.b_2

/**
 * Composable lambdas shared by the launch loading screen.
 */
object ComposableSingletonsLaunchLoadingScreen {
    internal val lambda1: @Composable () -> Unit = {
        Column(
            Modifier,
            o_2.e,
            b_2.L
        ) {
            val color = MaterialTheme.colorScheme.onSurface
            // SrcIn keeps only the drawable's alpha and paints it in onSurface, so either logo
            // variant ends up in the theme's onSurface color rather than its own colors.
            val colorFilter: ColorFilter = ColorFilter
                .tint(color, BlendMode.SrcIn)

            Image(
                painter = painterResource(
                    if (S.v()) {
                        // Picked when S.v() returns true; otherwise the plain variant below is
                        // used.
                        R.drawable.tbt_logo_v2_white
                    } else {
                        R.drawable.tbt_logo_v2
                    }
                ),
                contentDescription = "",
                modifier = d_2.e(
                    Modifier
                        .weight(2f),
                    1f
                ),
                colorFilter = colorFilter
            )
            CircularProgressIndicator()
        }
    }
}
