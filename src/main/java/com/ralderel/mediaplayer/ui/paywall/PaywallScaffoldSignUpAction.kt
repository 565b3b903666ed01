/*
 * A callback that expands the scaffold's bottom sheet and then navigates to SignUpViewDestination.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.material3.BottomSheetScaffoldState
import navigation.Navigator
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PaywallScaffoldSignUpAction(
    private val scope: CoroutineScope,
    private val navigation: Navigator,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
): () -> Unit {
    override fun invoke() {
        // The expansion is launched but not awaited, so navigation starts straight away, even if
        // the sheet is still moving.
        scope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
        navigation.navigate(SignUpViewDestination, null)
    }
}
