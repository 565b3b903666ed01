/*
 * Draws a circular press-and-hold button that fills a progress ring while held and fires a
 * callback once the ring is full. A pointer handler flips a pressed flag, and one effect keyed on
 * that flag animates the fill value toward 100 or back to 0. A second effect, keyed on whether the
 * value has reached 100, plays haptics, calls the callback and pulses the scale. The canvas reads
 * these animated values on every frame to draw the arc, the hint text, the layered circles and the
 * icon. LockFactionButton wraps the indicator with theme colours and a radius taken from its size.
 */
package com.ralderel.mediaplayer.ui.league

import android.graphics.Paint
import android.graphics.Path
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import kotlinx.coroutines.launch

@Composable
fun CustomCircularProgressIndicator(
    modifier: Modifier = Modifier,
    initialValue: Float,
    primaryColor: Color,
    secondaryColor: Color,
    minValue: Int = 0,
    maxValue: Int = 100,
    circleRadius: Float,
    onComplete: () -> Any,
) {
    // Recomputed from the canvas size on every draw pass, so it always holds the canvas midpoint.
    var circleCenter by remember { mutableStateOf(Offset.Zero) }
    // Fill level. The shown code only ever animates it between 0 and 100.
    val positionValue = remember { Animatable(initialValue) }
    var isPressed by remember { mutableStateOf(false) }
    val scale = remember { Animatable(1f) }
    // 1 means the hint text sits on its arc and 0 means it is fully displaced; see textOffsetY
    // below.
    val textOffset = remember { Animatable(1f) }
    // Exact equality works because a finished tween lands exactly on its target. No shown path
    // moves the value again after that, so completion stays latched.
    val completed by remember { derivedStateOf { positionValue.value == 100f } }
    val coroutineScope = rememberCoroutineScope()

    // A Double, later read as dp. A radius of 300 gives a 150.dp icon.
    val lockIconWidth = circleRadius * 0.5
    val lockIconPainter = rememberVectorPainter(Icons.Rounded.CheckCircle)
    val unlockedIconPainter = rememberVectorPainter(Icons.Rounded.Fingerprint)
    val onSurfaceColor = MaterialTheme.colorScheme.onSurface
    val haptics = LocalHapticFeedback.current
    // Gap between the circle and the text path. A radius of 300 gives 15.dp.
    val arcPadding = (circleRadius / 20).dp
    val backgroundColor = MaterialTheme.colorScheme.background

    // Trigger animation based on lock state.
    LaunchedEffect(completed) {
        // Runs only on the false-to-true change, so haptics and onComplete fire once. The return
        // value of onComplete is ignored.
        if (completed) {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            onComplete.invoke()
            // The two animateTo calls suspend in turn, so the button grows to 1.2 over 300 ms,
            // then settles back to 1 over 500 ms.
            scale.animateTo(
                targetValue = 1.2f,
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing,
                )
            )

            scale.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing,
                )
            )
        }
    }

    // Trigger animation based on button state.
    LaunchedEffect(isPressed) {
        if (isPressed) {
            if (!completed) {
                // Launched in the composition scope, so the animation keeps running after this
                // effect finishes. A later animateTo on the same Animatable cancels it, so
                // releasing mid-fill interrupts the fill.
                coroutineScope.launch {
                    launch {
                        textOffset.animateTo(0f, animationSpec = tween(200, easing = LinearOutSlowInEasing))
                    }
                    // The duration is fixed whatever the start value. Pressing again at 30 takes
                    // 2000 ms to cover 70 units, which is slower than a fill from 0.
                    positionValue.animateTo(100f, animationSpec = tween(2000, easing = LinearEasing))
                }
            }
        } else {
            if (!completed) {
                coroutineScope.launch {
                    launch {
                        textOffset.animateTo(1f, animationSpec = tween(200, easing = LinearOutSlowInEasing))
                    }
                    // A release at 50 drains to 0 in 500 ms. Because of the completed guard,
                    // releasing after completion does nothing.
                    positionValue.animateTo(0f, animationSpec = tween(500, easing = FastOutLinearInEasing))
                }
            }
        }
    }

    // Rendering elements.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {

        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .scale(scale.value)
                .pointerInput(true) {
                    // awaitRelease suspends until the pointer lifts or the gesture is cancelled.
                    // The finally block clears the flag in both cases.
                    detectTapGestures(onPress = {
                        isPressed = true
                        try {
                            awaitRelease()
                        } finally {
                            isPressed = false
                        }
                    })
                }
        ) {
            //Border weight relative to canvas size
            val strokeWidth = size.width / 20f

            val innerCircle = circleRadius / 20
            circleCenter = Offset(size.width / 2f, size.height / 2f)
            // With maxValue 100 this is 3.6 degrees per unit, so a value of 100 sweeps a full 360
            // degrees.
            val baseAngle = 360f / maxValue
            val arcPosition = positionValue.value * baseAngle


            // Starts at 270 degrees, which is 12 o'clock, and sweeps clockwise. Its bounds are
            // enlarged by innerCircle so the ring sits just outside the filled circle.
            drawArc(
                color = primaryColor,
                startAngle = 270f,
                sweepAngle = arcPosition,
                useCenter = false,
                topLeft = Offset(
                    x = (size.width - circleRadius * 2f) / 2f - innerCircle,
                    y = (size.height - circleRadius * 2f) / 2f - innerCircle
                ),
                size = Size(
                    width = (circleRadius + innerCircle) * 2f,
                    height = (circleRadius + innerCircle) * 2f
                ),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )

            if (!completed) {
                val arcPath = Path().apply {
                    // Android angles run clockwise from 3 o'clock, so starting at 180 and sweeping
                    // 180 traces the top half from 9 o'clock to 3 o'clock.
                    addArc(
                        circleCenter.x - circleRadius - arcPadding.toPx(),
                        circleCenter.y - circleRadius - arcPadding.toPx(),
                        circleCenter.x + circleRadius + arcPadding.toPx(),
                        circleCenter.y + circleRadius + arcPadding.toPx(),
                        180f,
                        180f
                    )
                }
                // 0 px when idle and 200 px when pressed. It pushes the text off the path toward
                // the centre, where the circles drawn afterwards cover it.
                val textOffsetY = (1f - textOffset.value) * 200

                // With CENTER alignment and a horizontal offset of 0, the text is centred along
                // the arc's length.
                drawContext.canvas.nativeCanvas.drawTextOnPath(
                    "Press and hold",
                    arcPath,
                    0f,
                    textOffsetY,
                    Paint().apply {
                        textSize = (circleRadius / 10).sp.toPx()
                        textAlign = Paint.Align.CENTER
                        color = onSurfaceColor.toArgb()
                        isFakeBoldText = true
                    }
                )
            }

            // Opaque base that hides the displaced text, so the tint drawn next does not show what
            // lies behind the button.
            drawCircle(
                color = backgroundColor,
                radius = circleRadius,
                center = circleCenter,
            )
            // Alpha grows from 0.2 at value 0 to 0.4 at value 100.
            drawCircle(
                color = primaryColor.copy(0.2f + (0.2f * (positionValue.value / 100))),
                radius = circleRadius,
                center = circleCenter,
            )
            drawCircle(
                color = secondaryColor,
                radius = circleRadius,
                center = circleCenter,
                style = Stroke(width = circleRadius / 10)
            )
            // Shifts the origin by half the icon width so the icon is centred on circleCenter.
            translate(
                circleCenter.x - (lockIconWidth / 2).dp.toPx(),
                circleCenter.y - (lockIconWidth / 2).dp.toPx()
            ) {
                // Shows the fingerprint until completion, then the check-circle icon.
                val icon = if (completed) lockIconPainter else unlockedIconPainter // completed state
                with(icon) {
                    this@Canvas.draw(
                        size = Size(lockIconWidth.dp.toPx(), lockIconWidth.dp.toPx()),
                        colorFilter = ColorFilter.tint(onSurfaceColor)
                    )
                }
            }

        }
    }
}

@Composable
fun LockFactionButton(
    modifier: Modifier,
    size: Dp,
    onComplete: () -> Any
) {
    // The dp number is passed as a raw float, so 300.dp gives a radius of 300 px.
    CustomCircularProgressIndicator(
        modifier = modifier.size(size),
        initialValue = 0f,
        primaryColor = MaterialTheme.colorScheme.primary,
        secondaryColor = MaterialTheme.colorScheme.onSurface,
        circleRadius = size.value,
        onComplete = onComplete
    )
}

@Preview
@Composable
fun Preview() {
    // Shows the button at 300.dp in the dark theme with an empty completion callback.
    TTAndroidRefreshTheme (darkTheme = true) {
        LockFactionButton(
            modifier = Modifier,
            size = 300.dp
        ) {  }
    }
}
