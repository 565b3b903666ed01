/*
 * Supplies the trailing icon for one menu option, showing a selected mark only when that term is
 * among the currently selected terms.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.model.shop.ShopAttributeTerm
import icons.AppIcons

private class AttributeSelectorViewLambda7(
    private val selectedOptions: Collection<ShopAttributeTerm>,
    private val selectionOption: ShopAttributeTerm,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Whether the term matches is decided by the collection's contains check; when it is
        // absent, nothing is drawn and the slot stays empty.
        if (selectedOptions.contains(selectionOption)) {
            Icon(
                AppIcons.selectedIcon(),
                "Selected"
            )
        }
    }
}
