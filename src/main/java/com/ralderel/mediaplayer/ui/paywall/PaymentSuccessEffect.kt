/*
 * A suspend effect whose invoke returns at once without using the given scope.
 */
package com.ralderel.mediaplayer.ui.paywall

import kotlinx.coroutines.CoroutineScope

internal class PaymentSuccessEffect {
    suspend fun invoke(scope: CoroutineScope) {
    }
}
