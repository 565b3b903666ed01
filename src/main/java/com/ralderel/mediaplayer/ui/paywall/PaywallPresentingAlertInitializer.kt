/*
 * Creates the state for whether an alert is shown, starting at false; structural equality means
 * that writing an equal value causes no recomposition.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object PaywallPresentingAlertInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false, policy = structuralEqualityPolicy())
    }
}
