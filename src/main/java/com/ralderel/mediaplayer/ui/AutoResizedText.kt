/*
 * Fits a string into its bounds by trial layout. Each layout pass that overflows lowers the font
 * size state by one step, which recomposes the Text and lays it out again, until a pass fits or
 * the minimum is reached. A flag in state keeps drawing off during these passes and is set once a
 * size is settled.
 */
package com.ralderel.mediaplayer.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The font sizes an [AutoResizedText] may use: it starts at [max] and shrinks by [step] until the
 * text fits or [min] is reached.
 */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = 1.sp,
)

/**
 * A one-line (by default) text that shrinks its font size until it fits its bounds. The text is
 * not drawn until a fitting size is found, so no oversized frame flashes up.
 */
@Composable
fun AutoResizedText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) {
    // Both restart from the largest size whenever the text or the range changes.
    var fontSize by remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max) }
    var readyToDraw by remember(text, fontSizeRange) { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Skipping drawContent hides the text while it is still measured and laid out, so each
            // trial size costs a layout but never a visible frame.
            if (readyToDraw) drawContent()
        },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style,
        onTextLayout = { result ->
            if (!readyToDraw) {
                // Once a size is settled, later layouts, such as after a change of bounds, leave
                // the size as it is.
                if (result.hasVisualOverflow) {
                    // Sizes are compared as raw numbers and turned back into sp. With max 20, min
                    // 12 and step 3, overflowing layouts go 20, 17, 14; then 11 is at or below 12,
                    // so 12 is used and drawing starts.
                    val nextSize = fontSize.value - fontSizeRange.step.value
                    if (nextSize <= fontSizeRange.min.value) {
                        // The smallest size is used even if the text still overflows.
                        fontSize = fontSizeRange.min
                        readyToDraw = true
                    } else {
                        fontSize = nextSize.sp
                    }
                } else {
                    readyToDraw = true
                }
            }
        },
    )
}
