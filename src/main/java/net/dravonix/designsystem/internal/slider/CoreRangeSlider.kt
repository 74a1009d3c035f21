/*
 * Draws a horizontal two-thumb range slider on a Compose Canvas and turns raw Android touch events
 * into new start and end fractions of the track width. The caller owns value and valueTo: they set
 * the active segment and the thumb positions at layout, while the thumbs' pixel centres live in
 * local state that drags move directly. A DOWN picks which thumb the gesture drives, and each MOVE
 * clamps the touch x to that thumb's span, truncates it to two decimals, moves the thumb and
 * reports both ends. An UP ends the gesture. The width used for that math is written during
 * drawing, so touch handling depends on the canvas having drawn once.
 */
package net.dravonix.designsystem.internal.slider

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.pow
import kotlin.math.sqrt
import net.dravonix.designsystem.theme.DravonixColor

/**
 * The opt-in covers pointerInteropFilter, which hands over MotionEvents. onValueChange always
 * receives (start, end), with the end that is not moving passed through from the current
 * parameter. onTouchEvent sees every event before the slider handles it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CoreRangeSlider(
    modifier: Modifier = Modifier,
    value: Float = 0f,
    valueTo: Float = 1f,
    activeColor: Color = DravonixColor.primary01,
    inactiveColor: Color = DravonixColor.g30,
    trackCornerRadius: CornerRadius = CornerRadius(32f),
    height: Dp = 6.dp,
    thumbRadius: Dp = 11.dp,

    onValueChange: (Float, Float) -> Unit,
    onTouchEvent: (MotionEvent) -> Unit = { }
) {
    val thumbRadiusPx = with(LocalDensity.current) { thumbRadius.toPx() }
    // Track width in pixels, written in the draw block and read by the touch handler to convert x
    // into a fraction.
    val containerSize = remember { mutableFloatStateOf(0f) }
    val containerHeight = remember { mutableFloatStateOf(0f) }

    // Set when a DOWN lands within reach of both thumbs, leaving the first MOVE to decide which
    // one to drag; after a DOWN at most one of these three flags is true.
    val isOverlapping = remember { mutableStateOf(false) }
    val isDraggingThumb1 = remember { mutableStateOf(false) }
    val isDraggingThumb2 = remember { mutableStateOf(false) }

    // Pixel centres of the thumbs, moved by drags and reset from value and valueTo when layout
    // reports a position.
    val point1 = remember { mutableStateOf(Offset.Zero) }
    val point2 = remember { mutableStateOf(Offset.Zero) }

    // Builds the gradient for a thumb's halo, centred on the halo with the thumb radius as its
    // reach.
    val thumbBrush = { center: Offset ->
        Brush.radialGradient(
            0.1f to DravonixColor.b5,
            0.8f to DravonixColor.b10,
            center = center,
            radius = thumbRadiusPx
        )
    }

    Box(modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 9.dp)) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .pointerInteropFilter { event ->
                    onTouchEvent(event)

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            val dx1 = event.x - point1.value.x
                            val dy1 = event.y - point1.value.y
                            val distance1 = sqrt(dx1.pow(2) + dy1.pow(2))

                            val dx2 = event.x - point2.value.x
                            val dy2 = event.y - point2.value.y
                            val distance2 = sqrt(dx2.pow(2) + dy2.pow(2))

                            // The hit radius is the thumb radius plus 50 px, so with 11.dp at
                            // density 2 a touch up to 72 px from a centre grabs that thumb.
                            val touchSize = thumbRadiusPx + 50

                            // Both are checked first so that close thumbs are not resolved yet; a
                            // DOWN far from both sets no flag, and the MOVEs that follow change
                            // nothing.
                            if ((distance1 < touchSize && distance2 < touchSize)) {
                                isOverlapping.value = true
                            } else if (distance1 < touchSize) {
                                isDraggingThumb1.value = true
                            } else if (distance2 < touchSize) {
                                isDraggingThumb2.value = true
                            }
                        }

                        // isOverlapping is cleared here too, so a DOWN on both thumbs followed by
                        // UP without a move does not carry over to the next touch.
                        MotionEvent.ACTION_UP -> {
                            isOverlapping.value = false
                            isDraggingThumb1.value = false
                            isDraggingThumb2.value = false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            var x = event.x

                            // With the thumbs stacked at x=150, a MOVE to 140 picks thumb 1 and a
                            // MOVE to 160 picks thumb 2, so the thumb follows the drag direction.
                            if (isOverlapping.value) {
                                if (x <= point2.value.x) {
                                    isOverlapping.value = false
                                    isDraggingThumb1.value = true
                                } else {
                                    isOverlapping.value = false
                                    isDraggingThumb2.value = true
                                }
                            }

                            // Thumb 1 is kept between 0 and the end value. With width 300 and
                            // valueTo 0.7, a touch at 100 gives 0.33 and a centre at 99 px, while
                            // a touch at 250 is past 210 and pins to 0.7. From here on, x is a
                            // fraction.
                            if (isDraggingThumb1.value) {
                                x = when {
                                    x <= 0f -> 0f
                                    x >= containerSize.floatValue * valueTo -> valueTo.arrangeFloat()
                                    else -> (x / containerSize.floatValue).arrangeFloat()
                                }

                                // The thumb is placed from the truncated fraction, not the raw
                                // touch, so the drawn thumb matches the reported value.
                                point1.value = point1.value.copy(x = containerSize.floatValue * x)
                                onValueChange(x, valueTo)

                            } else if (isDraggingThumb2.value) {
                                // Thumb 2 is kept between the start value and the right edge, and
                                // becomes exactly 1 past that edge. With width 300 and value 0.2,
                                // a touch at 40 stays at 0.2, or 60 px.
                                x = when {
                                    x >= containerSize.floatValue -> 1f
                                    x <= containerSize.floatValue * value -> value.arrangeFloat()
                                    else -> (x / containerSize.floatValue).arrangeFloat()
                                }

                                point2.value = point2.value.copy(x = containerSize.floatValue * x)
                                onValueChange(value, x)
                            }
                        }
                    }

                    // Claims every event, including ones that hit no thumb, so the rest of the
                    // gesture keeps arriving here.
                    return@pointerInteropFilter true
                }
                .onGloballyPositioned { layoutCoordinates ->
                    point1.value = Offset(
                        x = layoutCoordinates.size.width * value,
                        y = layoutCoordinates.size.height / 2f
                    )
                    // Both centres sit on the track's vertical middle.
                    point2.value = Offset(
                        x = layoutCoordinates.size.width * valueTo,
                        y = layoutCoordinates.size.height / 2f
                    )
                }
        ) {
            // The touch handler reads this width; until the first draw it is 0.
            containerSize.floatValue = this.size.width
            containerHeight.floatValue = this.size.height

            // The active segment is drawn from the caller's value and valueTo, not the thumb
            // centres, so during a drag it moves only once the caller passes updated values back.
            val containerWidth = containerSize.floatValue

            //background
            drawRoundRect(
                color = inactiveColor,
                topLeft = Offset.Zero,
                size = Size(containerWidth, height.toPx()),
                cornerRadius = trackCornerRadius,
            )

            //progressBar
            drawRect(
                color = activeColor,
                topLeft = Offset(containerWidth * value, 0f),
                size = Size(containerWidth * (valueTo-value), height.toPx())
            )

            //thumb 1
            drawCircle(
                brush = thumbBrush(Offset(point1.value.x + 0.8f, point1.value.y + 0.8f)),
                radius = thumbRadiusPx + 1.5f,
                center = Offset(point1.value.x + 0.8f, point1.value.y + 0.8f)
            )

            // Drawn after the halo so the disc covers it, leaving a rim to the lower right from
            // the larger radius and the 0.8 px shift.
            drawCircle(
                color = DravonixColor.primary04,
                radius = thumbRadiusPx,
                center = point1.value
            )

            //thumb 2
            drawCircle(
                brush = thumbBrush(Offset(point2.value.x + 0.8f, point2.value.y + 0.8f)),
                radius = thumbRadiusPx + 1.5f,
                center = Offset(point2.value.x + 0.8f, point2.value.y + 0.8f)
            )

            // Thumb 2 is drawn last, so it covers thumb 1 where they meet.
            drawCircle(
                color = DravonixColor.primary04,
                radius = thumbRadiusPx,
                center = point2.value
            )
        }
    }
}

/**
 * Shows the default 0–1 range and a 0.2–0.7 range with no-op callbacks, so the thumbs drag but the
 * active segment never moves.
 */
@Composable
private fun PreviewCoreRangeSlider() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CoreRangeSlider(
            onValueChange = { _, _ -> }
        )

        Spacer(modifier = Modifier.height(20.dp))

        CoreRangeSlider(
            value = 0.2f,
            valueTo = 0.7f,
            onValueChange = { _, _ -> }
        )
    }
}

// Truncates to two decimal places.
private fun Float.arrangeFloat(): Float =
    (this * 100).toInt() / 100f
