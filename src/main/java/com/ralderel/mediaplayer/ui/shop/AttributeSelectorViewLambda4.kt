/*
 * Closes the dropdown by clearing the shared expanded flag; calling it when already closed changes
 * nothing.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

private class AttributeSelectorViewLambda4(
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        expanded.value = false
    }
}
