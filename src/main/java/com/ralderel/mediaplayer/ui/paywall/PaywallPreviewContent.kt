/*
 * Renders PaywallScaffold with fixed inputs: an empty first list, two hard-coded review strings,
 * EmptyNavigator, the sign-in button shown and a no-op purchase callback. Only the dismiss-button
 * state and sheet state come from the caller, and they are passed through unchanged.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import navigation.EmptyNavigator

internal class PaywallPreviewContent(
    private val showDismissButton: MutableState<Boolean>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
): @Composable () -> Unit {
    /**
     * The purchase lambda ignores the tapped id, so purchase taps do nothing here.
     */
    @Composable
    override fun invoke() {
        // The third parameter is left at its default value.
        PaywallScaffold(
            emptyList(),
            showDismissButton,
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            reviews = listOf(
                "This is a nice app wow!",
                "I love to use this app every day horray!"
            ),
            navigation = EmptyNavigator,
            showSignInButton = true,
            packageIdPurchaseTapped = {}
        )
    }
}
