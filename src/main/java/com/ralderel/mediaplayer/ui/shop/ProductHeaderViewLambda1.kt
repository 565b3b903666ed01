/*
 * Hides the gallery by setting the shared showingGallery flag to false; it stays false if already
 * hidden.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

private class ProductHeaderViewLambda1(
    private val showingGallery: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        showingGallery.value = false
    }
}
