/*
 * Builds the dropdown menu's contents as one menu item per attribute term, in list order, each
 * given a label, a click handler and a selected-state icon. All items share the same expanded
 * flag, callback and selected collection, so clicking any item closes the menu, and the icons mark
 * whichever terms the caller counts as selected.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.shop.ShopAttributeTerm

private class AttributeSelectorViewLambda8(
    private val attributeOptions: List<ShopAttributeTerm>,
    private val optionSelected: (ShopAttributeTerm) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val selectedOptions: Collection<ShopAttributeTerm>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(
        columnScope: ColumnScope,
    ) {
        with(columnScope) {
            // An empty option list produces a menu with no items.
            attributeOptions.forEach { selectionOption ->
                DropdownMenuItem(
                    text = AttributeSelectorViewLambda5((selectionOption)),
                    onClick = AttributeSelectorViewLambda6(
                        (optionSelected),
                        (selectionOption),
                        (expanded)
                    ),
                    trailingIcon = AttributeSelectorViewLambda7(
                        (selectedOptions),
                        (selectionOption)
                    )
                )
            }
        }
    }
}
