/*
 * Stand-in for an outside library (stubs/app is compiled with the app): a speech bubble drawn
 * behind a composable (the review cells of the onboarding and paywall screens). The app drew it
 * with a speech-bubble library that is not served here; this holds the part of its API the app
 * uses.
 */
package ui.geometry

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp


/**
 * The corner of the bubble the arrow points out of, below the bubble body.
 */
enum class ArrowAlignment {
    BottomLeft,
    BottomRight,
}

/**
 * The outline of the arrow: CURVED bends its inner edge towards the body.
 */
enum class BubbleShape {
    CURVED,
}

/**
 * Drawing settings of a bubble. All lengths are in dp.
 */
class BubbleState {
    var color: Color = Color.Unspecified

    // Corner radii of the bubble body: left = top start, top = top end, right = bottom end,
    // bottom = bottom start
    var shape: MutableFloatRect = MutableFloatRect(0f, 0f, 0f, 0f)
    var alignment: ArrowAlignment = ArrowAlignment.BottomLeft
    var style: BubbleShape = BubbleShape.CURVED

    // Moves the arrow along x, away from its corner, and along y
    var offsetX: Float = 0f
    var offsetY: Float = 0f

    // Distance of the arrow from the side of the bubble it sits on
    var cornerRadius: Float = 0f

    // Width and height of the arrow
    var arrowSize: Float = 0f
    var filled: Boolean = true
    var outlined: Boolean = false
}

/**
 * A rect with the given edges, like the four-value constructor of the rect classes.
 */
fun MutableFloatRect(left: Float, top: Float, right: Float, bottom: Float): MutableFloatRect =
    MutableFloatRect().apply {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

/**
 * Draws the bubble of [state] behind the content: the body fills the bounds except a strip of
 * arrowSize at the bottom, where the arrow points down. The strip is added as padding, so the
 * content stays inside the body.
 */
fun Modifier.drawBubble(state: BubbleState): Modifier = this
    .drawBehind {
        val arrow = state.arrowSize.dp.toPx()
        val bodyBottom = size.height - arrow
        val body = Path().apply {
            addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = size.width,
                    bottom = bodyBottom,
                    topLeftCornerRadius = CornerRadius(state.shape.left.dp.toPx()),
                    topRightCornerRadius = CornerRadius(state.shape.top.dp.toPx()),
                    bottomRightCornerRadius = CornerRadius(state.shape.right.dp.toPx()),
                    bottomLeftCornerRadius = CornerRadius(state.shape.bottom.dp.toPx())
                )
            )
        }
        // The arrow's base on the body's bottom edge, measured from the side it belongs to
        val inset = (state.cornerRadius + state.offsetX).dp.toPx()
        val tipY = size.height + state.offsetY.dp.toPx()
        val arrowPath = Path().apply {
            if (state.alignment == ArrowAlignment.BottomLeft) {
                moveTo(inset, bodyBottom - 1f)
                lineTo(inset + arrow, bodyBottom - 1f)
                // CURVED: the inner edge bows towards the body on its way to the tip
                quadraticTo(inset + arrow / 2f, bodyBottom + arrow / 2f, inset - arrow / 2f, tipY)
                close()
            } else {
                moveTo(size.width - inset, bodyBottom - 1f)
                lineTo(size.width - inset - arrow, bodyBottom - 1f)
                quadraticTo(
                    size.width - inset - arrow / 2f, bodyBottom + arrow / 2f,
                    size.width - inset + arrow / 2f, tipY
                )
                close()
            }
        }
        if (state.filled) {
            drawPath(body, state.color, style = Fill)
            drawPath(arrowPath, state.color, style = Fill)
        }
        if (state.outlined) {
            drawPath(body, state.color, style = Stroke(width = 1.dp.toPx()))
            drawPath(arrowPath, state.color, style = Stroke(width = 1.dp.toPx()))
        }
    }
    .padding(bottom = state.arrowSize.dp)
