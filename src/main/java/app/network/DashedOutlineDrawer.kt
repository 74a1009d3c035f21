/*
 * Strokes a dashed, rounded outline over the whole draw area in a color given as a packed Long.
 * Because an instance is itself a DrawScope function, it can be passed wherever a draw lambda is
 * expected.
 */
package app.network

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class DashedOutlineDrawer(private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Inside the scope, dp values become pixels at the scope's density.
        with(scope) {
            val cornerRadius = CornerRadius(6.dp.toPx())
            val strokeWidth = 1.dp.toPx()
            // Dashes and gaps are each 4 dp long, and phase 0 starts the pattern on a dash.
            val pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(4.dp.toPx(), 4.dp.toPx()),
                phase = 0f,
            )
            scope.drawRoundRect(
                // color holds the packed value of a Color
                color = Color(color.toULong()),
                cornerRadius = cornerRadius,
                style = Stroke(width = strokeWidth, pathEffect = pathEffect),
            )
        }
    }
}
