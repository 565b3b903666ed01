/*
 * Holds the login view's fixed labels as composable lambdas, each built once and reused. The ones
 * with a RowScope receiver match the content slot type of Material 3 buttons, and the receiverless
 * ones fit plain slots such as titles and labels.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import f1.z_2

/**
 * Composable lambdas shared by the login view.
 */
object ComposableSingletonsLoginView {
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            "Dismiss"
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Text(
            "Login Error"
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        Text(
            "email"
        )
    }

    /**
     * This is the only label in this object given fontWeight z_2.H; the others keep Text's default
     * weight.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            "LOG IN",
            fontWeight = z_2.H
        )
    }

    internal val lambda5: @Composable RowScope.() -> Unit = {
        Text(
            "Forgot password?"
        )
    }

    internal val lambda6: @Composable RowScope.() -> Unit = {
        Text(
            "SIGN UP"
        )
    }

    internal val lambda7: @Composable () -> Unit = {
        Text(
            "Password"
        )
    }
}
