package x

import android.graphics.Paint
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp

/**
 * A shadow of [color] drawn behind the content's rounded rectangle ([borderRadius] corners),
 * blurred by [blurRadius] and moved down by [offsetY].
 */
fun Modifier.customShadow(color: Color, borderRadius: Dp, blurRadius: Dp, offsetY: Dp): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint().apply {
            this.color = android.graphics.Color.TRANSPARENT
            setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), color.toArgb())
        }
        canvas.nativeCanvas.drawRoundRect(0f, 0f, size.width, size.height, borderRadius.toPx(), borderRadius.toPx(), paint)
    }
}

/**
 * Keeps the touches that start on this content from being taken by a scrolling parent view, so a
 * horizontal pager inside a vertical scroll view can be swiped; the touches still reach the content.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.interceptPointerInput(): Modifier = composed {
    val view = LocalView.current
    pointerInteropFilter { event ->
        if (event.action == MotionEvent.ACTION_DOWN) view.parent?.requestDisallowInterceptTouchEvent(true)
        false
    }
}
