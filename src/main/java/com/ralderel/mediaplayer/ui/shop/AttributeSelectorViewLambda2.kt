/*
 * Supplies composable content that shows the given attribute's name as plain text, with no other
 * styling or layout.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.model.shop.ShopProductAttribute

private class AttributeSelectorViewLambda2(
    private val attribute: ShopProductAttribute,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(attribute.name)
    }
}
