/*
 * Draws a tappable button whose border is a rainbow gradient that keeps spinning. WrappedButton
 * builds a transparent Material button and attaches drawAnimatedBorder. That modifier drives an
 * endless 0–360° rotation, draws the button content, and then paints the gradient ring over it.
 * The ring is made by masking a rotated gradient circle with the shape's outline inside an
 * offscreen layer.
 */
package com.ralderel.mediaplayer.ui.league.wrapped

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.theme.BlueLight
import com.ralderel.mediaplayer.theme.CyanLight
import com.ralderel.mediaplayer.theme.GreenLight
import com.ralderel.mediaplayer.theme.PurpleLight
import com.ralderel.mediaplayer.theme.RedLight
import com.ralderel.mediaplayer.theme.YellowLight

/**
 * The list starts and ends with RedLight, so the sweep gradient meets itself at the 0°/360° seam
 * with no visible colour jump.
 */
val gradientColors = listOf(
    RedLight,
    PurpleLight,
    BlueLight,
    CyanLight,
    GreenLight,
    YellowLight,
    RedLight,
)

@Composable
fun WrappedButton(modifier: Modifier, onTap: () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The container is transparent, so the animated border and the text are the only visible
        // parts of the button.
        Button(
            onClick = onTap,
            modifier = Modifier
                .heightIn(max = 300.dp)
                .fillMaxWidth()
                .drawAnimatedBorder(
                    strokeWidth = 4.dp,
                    shape = RoundedCornerShape(20.dp),
                    durationMillis = 4000
                ),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
            )
        ) {
            Text(text = "2024 Wrapped")
        }
    }

}


/**
 * Applied through composed so each use site remembers its own infinite transition. The brush
 * lambda receives the drawing size, but the default brush ignores it.
 */
fun Modifier.drawAnimatedBorder(
    strokeWidth: Dp,
    shape: Shape,
    brush: (Size) -> Brush = { Brush.sweepGradient(gradientColors) },
    durationMillis: Int
) = composed {
    // Rotation climbs linearly from 0 to 360 over durationMillis and then jumps back to 0, which
    // looks like one continuous spin.
    val rotation by rememberInfiniteTransition(label = "rotation").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ), label = "rotation"
    )
    // The cache block runs again only when the size or the shape changes. The per-frame draw
    // lambda below is the only place that reads rotation.
    Modifier.clip(shape).drawWithCache {
        val strokeWidthPx = density * strokeWidth.value
        // Clipping to the shape hides the half of the stroke outside the outline. For a 4.dp
        // border at density 2, 8px is drawn as a 16px stroke, leaving 8px visible inside.
        val outline = shape.createOutline(size, layoutDirection, this)

        onDrawWithContent {
            drawContent()
            val canvas = drawContext.canvas.nativeCanvas
            // The layer keeps SrcIn limited to the outline drawn in it; without it the gradient
            // would also cover the button content already on the canvas.
            val saveLayer = canvas.saveLayer(null, null)
            // The outline acts as a mask; the rotating gradient is only kept where it overlaps (SrcIn).
            drawOutline(outline, Color.Black, style = Stroke(strokeWidthPx * 2))
            rotate(rotation) {
                // A radius of maxDimension always reaches past the farthest corner from the
                // centre, so the rotated circle covers the whole bounds at every angle.
                drawCircle(
                    brush = brush(size),
                    radius = size.maxDimension,
                    center = center,
                    blendMode = BlendMode.SrcIn
                )
            }
            // Restoring composites the masked ring back onto the canvas above the content.
            canvas.restoreToCount(saveLayer)
        }
    }
}
