/*
 * Adds no margin, but uses its draw callback to shift the canvas sideways on the layout's last
 * line when that line is ellipsized. The shift is the sum of the left and right paddings from
 * EllipsisPadding.
 */
package ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import textlayout.EllipsisPadding

class EllipsisMarginSpan : LeadingMarginSpan {
    /**
     * Zero width, so the span never indents text and acts only through drawLeadingMargin.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ): Unit {
        if (layout == null || paint == null) return
        val lineNumber = layout.getLineForOffset(start)
        val lastLine = lineNumber == layout.lineCount - 1
        // Lines other than the last are never shifted.
        if (!lastLine) return
        if (layout.getEllipsisCount(lineNumber) > 0) {
            val dx: Float = EllipsisPadding.leftPadding(layout, lineNumber, paint)
            val offset: Float = EllipsisPadding.rightPadding(layout, lineNumber, paint)
            val margin: Float = offset + dx
            // Skips the translate when the paddings sum to zero, e.g. left 4 and right -4.
            if (margin != 0f) {
                canvas!!.translate(margin, 0f)
            }
        }
    }
}
