/*
 * Draws a blurred, rounded-rectangle shadow behind a composable. The Dp-radius overload reads the
 * density inside composed to convert the radius to pixels, then calls the CornerRadius overload,
 * which adds a drawBehind step that calls drawShadow with the layout size. drawShadow grows the
 * rectangle by spread on each side, moves it down by elevation, and paints it with a blur mask.
 */
package net.dravonix.designsystem.util

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Black at 22% opacity, the default for the Dp overload and drawShadow.
 */
private val defaultShadowColor = Color.Black.copy(alpha = 0.22f)

fun Modifier.shadow(
    color: Color = defaultShadowColor,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 1.dp,
    spread: Dp = 0.dp,
    elevation: Dp = 1.dp,
) = composed {
    shadow(
        color,
        offsetX,
        offsetY,
        CornerRadius(LocalDensity.current.run { cornerRadius.toPx() }),
        blurRadius,
        spread,
        elevation,
    )
}

fun Modifier.shadow(
    color: Color,
    offsetX: Dp,
    offsetY: Dp,
    cornerRadius: CornerRadius,
    blurRadius: Dp,
    spread: Dp,
    elevation: Dp,
) = this.then(
    Modifier.drawBehind {
        // The offset moves the top-left while size stays the layout size, so the shadow shifts
        // rather than shrinks.
        drawShadow(
            color = color,
            topLeft = Offset(offsetX.toPx(), offsetY.toPx()),
            size = size,
            cornerRadius = cornerRadius,
            blurRadius = blurRadius,
            spread = spread,
            elevation = elevation,
        )
    },
)

fun DrawScope.drawShadow(
    color: Color = defaultShadowColor,
    topLeft: Offset = Offset.Zero,
    size: Size = Size(this.size.width - topLeft.x, this.size.height - topLeft.y),
    cornerRadius: CornerRadius = CornerRadius.Zero,
    blurRadius: Dp = 1.dp,
    spread: Dp = 0.dp,
    elevation: Dp = 1.dp,
    ) {
    val paint = Paint()
    // The framework paint backs paint, so the filter and color set on it apply to the paint drawn
    // below.
    val frameworkPaint = paint.asFrameworkPaint()

    // With spread 4px, topLeft (0,0) and size 100x50, the rectangle spans (-4,-4) to (104,54)
    // before elevation.
    val spreadPixel = spread.toPx()
    val leftPixel = (topLeft.x - spreadPixel)
    val topPixel = (topLeft.y - spreadPixel)
    val rightPixel = (topLeft.x + size.width + spreadPixel)
    val bottomPixel = (topLeft.y + size.height + spreadPixel)

    val elevationPixel = elevation.toPx()

    drawContext.canvas.apply {
        with(frameworkPaint) {
            // A zero blur leaves no mask filter, giving a hard-edged shadow.
            if (blurRadius != 0.dp) {
                maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }
            this.color = color.toArgb()
            // The shadow is shifted down by the elevation.
            drawRoundRect(
                leftPixel,
                topPixel + elevationPixel,
                rightPixel,
                bottomPixel + elevationPixel,
                cornerRadius.x,
                cornerRadius.y,
                paint = paint,
            )
        }
    }
}
