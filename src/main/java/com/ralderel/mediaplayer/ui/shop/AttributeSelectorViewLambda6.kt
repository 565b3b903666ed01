/*
 * Handles a click on one option: it first passes that term to the caller's callback, then closes
 * the menu by clearing the shared expanded flag.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.shop.ShopAttributeTerm
import kotlin.jvm.functions.Function0

private class AttributeSelectorViewLambda6(
    private val optionSelected: (ShopAttributeTerm) -> Unit,
    private val selectionOption: ShopAttributeTerm,
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        optionSelected(selectionOption)
        expanded.value = false
    }
}
