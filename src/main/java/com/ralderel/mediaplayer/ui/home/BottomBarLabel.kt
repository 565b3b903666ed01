/*
 * Shows the screen title through AutoResizedText, with a font size range from 10 sp up to the
 * theme's labelLarge size.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.ralderel.mediaplayer.ui.AutoResizedText
import com.ralderel.mediaplayer.ui.FontSizeRange

internal class BottomBarLabel(private val screen: MainScreens) {
    @Composable
    fun Content() {
        AutoResizedText(
            text = screen.title,
            fontSizeRange = FontSizeRange(
                min = 10.sp,
                max = MaterialTheme.typography.labelLarge.fontSize
            )
        )
    }
}
