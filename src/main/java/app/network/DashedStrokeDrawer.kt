/*
 * Draws a dashed rectangular outline and can be handed to any API that takes a (DrawScope) ->
 * Unit. The rectangle has no size argument, so it spans the whole draw scope.
 */
package app.network

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class DashedStrokeDrawer(
    private val strokeWidth: Dp,
    private val color: Color,
    private val intervals: FloatArray,
    private val phase: Float,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // The width is converted to pixels inside the scope because the conversion uses that
            // scope's density.
            val w = strokeWidth.toPx()
            drawRoundRect(
                color = color,
                topLeft = Offset.Zero,
                cornerRadius = CornerRadius.Zero,
                style = Stroke(
                    width = w,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals,
                        phase,
                    ),
                ),
            )
        }
    }
}
