/*
 * Draws the dropdown's standard trailing icon, reflecting whether the shared expanded flag is
 * currently set.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class AttributeSelectorViewLambda3(
    private val expanded: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Reading the state here makes the icon recompose whenever the flag changes.
        ExposedDropdownMenuDefaults.TrailingIcon(
            expanded
                .value
        )
    }
}
