package net.dravonix.designsystem.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor

/** A full-width line of the given thickness. */
@Composable
fun HorizontalDivider(
    color: Color = DravonixColor.g20,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
) {
    Box(modifier.fillMaxWidth().height(thickness).background(color))
}

/** A full-height line of the given thickness. */
@Composable
fun VerticalDivider(
    color: Color = DravonixColor.g20,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
) {
    Box(modifier.fillMaxHeight().width(thickness).background(color))
}

/** The dash and the gap of a dashed divider. */
data class DashedDividerIntervals(val onDash: Dp, val off: Dp)

/** A full-width dashed line: dashes of intervals.onDash split by gaps of intervals.off. */
@Composable
fun HorizontalDashedDivider(
    color: Color = DravonixColor.g30,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    intervals: DashedDividerIntervals = DashedDividerIntervals(3.dp, 3.dp),
) {
    Canvas(modifier.fillMaxWidth().height(thickness)) {
        val y = size.height / 2
        drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = size.height,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(intervals.onDash.toPx(), intervals.off.toPx())),
        )
    }
}

/** A full-height dashed line, the vertical counterpart of HorizontalDashedDivider. */
@Composable
fun VerticalDashedDivider(
    color: Color = DravonixColor.g30,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    intervals: DashedDividerIntervals = DashedDividerIntervals(3.dp, 3.dp),
) {
    Canvas(modifier.fillMaxHeight().width(thickness)) {
        val x = size.width / 2
        drawLine(
            color = color,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = size.width,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(intervals.onDash.toPx(), intervals.off.toPx())),
        )
    }
}
