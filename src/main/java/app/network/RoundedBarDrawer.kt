/*
 * Draws a pill-shaped progress bar, 6dp tall and centered vertically. A grey track spans the full
 * width, and a colored bar is laid over it.
 */
package app.network

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor

class RoundedBarDrawer(private val progress: Float): (DrawScope) -> Unit {
    override fun invoke(
        drawScope: DrawScope,
    ) = with(drawScope) {
        val barHeightPx = 6.dp.toPx()
        val barCornerRadius = barHeightPx / 2F
        val cornerRadius = CornerRadius(barCornerRadius, barCornerRadius)
        // Placing the top half a bar height above the middle centers the bar. For example, a 40px
        // area with a 6px bar gives a top of 17.
        val top = (size.height / 2F) - barCornerRadius
        drawRoundRect(
            color = DravonixColor.G30,
            topLeft = Offset(0F, top),
            size = androidx.compose.ui.geometry.Size(this.size.width, barHeightPx),
            cornerRadius = cornerRadius,
        )
        // The filled part is aligned to the right. With progress 0.25 on a 200px width, it starts
        // at x=150 and is 50px wide.
        drawRoundRect(
            color = DravonixColor.Primary05,
            topLeft = Offset(this.size.width * (1F - progress), top),
            size = androidx.compose.ui.geometry.Size(this.size.width * progress, barHeightPx),
            cornerRadius = cornerRadius
        )
    }
}
