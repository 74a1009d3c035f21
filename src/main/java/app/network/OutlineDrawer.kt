/*
 * Strokes a solid 1 dp outline over the whole draw area in a color given as a packed Long, usable
 * directly as a draw lambda.
 */
package app.network

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class OutlineDrawer(private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // 100 dp is more than half the height of any box under 200 dp tall, so such boxes get
            // fully round, pill-shaped ends.
            val cornerRadius = CornerRadius(100.dp.toPx())
            val strokeWidth = 1.dp.toPx()
            scope.drawRoundRect(
                // color holds the packed value of a Color
                color = Color(color.toULong()),
                cornerRadius = cornerRadius,
                style = Stroke(width = strokeWidth),
            )
        }
    }
}
