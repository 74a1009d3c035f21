/*
 * Builds a cached draw step that fills the area behind content with a path of the current size
 * whose top corners are rounded by the given radius. The bottom corners stay square.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp

class DomeClipPathDraw(private val radius: State<Dp>) : (CacheDrawScope) -> Any {
    override fun invoke(cacheScope: CacheDrawScope): Any {
        with(cacheScope) {
            // The radius State is read inside the cache block, so a change to it rebuilds the
            // path. For example, 16.dp at density 2 gives 32px corners.
            val radiusPx = radius.value.toPx()
            val cornerRadius = CornerRadius(radiusPx, radiusPx)
            // Only the top corners are rounded
            val path = Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = size.toRect(),
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomLeft = CornerRadius.Zero,
                        bottomRight = CornerRadius.Zero
                    )
                )
            }

            // The finished path is handed to PrimaryPathDrawer as the behind-content draw step.
            return onDrawBehind(PrimaryPathDrawer(path))
        }
    }
}
