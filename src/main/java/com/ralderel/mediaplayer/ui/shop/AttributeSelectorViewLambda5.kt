/*
 * Supplies composable content that shows one attribute term's name as plain text, serving as a
 * menu item's label.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.model.shop.ShopAttributeTerm

private class AttributeSelectorViewLambda5(
    private val selectionOption: ShopAttributeTerm,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(selectionOption.name)
    }
}
