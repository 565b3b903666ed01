/*
 * Pop setting that also removes the popUpTo destination itself from the back stack.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.navigation.PopUpToBuilder

internal val HomeViewPopUpToInclusive: (PopUpToBuilder) -> Unit = {
    it.inclusive = true
}
