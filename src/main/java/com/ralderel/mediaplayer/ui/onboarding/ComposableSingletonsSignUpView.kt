/*
 * Holds the sign-up view's fixed labels as composable lambdas, each built once and reused. The
 * ones with a RowScope receiver match Material 3 button content slots, and the others fit plain
 * label or title slots.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.theme.appTypography
import f1.z_2

/**
 * Composable lambdas shared by the sign-up view.
 */
object ComposableSingletonsSignUpView {
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text("Dismiss")
    }

    internal val lambda2: @Composable () -> Unit = {
        Text("Sign Up Error")
    }

    internal val lambda3: @Composable () -> Unit = {
        Text("Display Name")
    }

    /**
     * Next and Sign Up both use fontWeight z_2.H, while the other labels keep the default weight.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            "Next",
            fontWeight = z_2.H
        )
    }

    internal val lambda5: @Composable RowScope.() -> Unit = {
        Text(
            "Sign Up",
            fontWeight = z_2.H
        )
    }

    internal val lambda6: @Composable () -> Unit = {
        Text("email")
    }

    /**
     * Uses appTypography.o as its whole text style, unlike every other label in this object.
     */
    internal val lambda7: @Composable RowScope.() -> Unit = {
        Text("Privacy Policy", style = appTypography.o)
    }
}
