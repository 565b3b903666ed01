/*
 * A draw-behind callback that fills the whole draw area with one colour, painting a background
 * beneath the composed content.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class HomeViewDrawBackground(
    private val backgroundColour: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(`$this$drawBehind`: DrawScope) {
        `$this$drawBehind`.drawRect(color = backgroundColour)
    }
}
