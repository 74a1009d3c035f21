/*
 * Builds a path in a cached draw scope that rounds only the top of the layout bounds, then returns
 * a draw-behind result built from that path. Code in a CacheDrawScope block before onDrawBehind
 * runs when the cache is rebuilt. The returned DrawResult runs on each draw, so the path is reused
 * between frames instead of being rebuilt.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp

class RoundedClipDrawer(
    private val radius: State<Dp>
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        return with(scope) {
            // toPx uses the scope's density; for example, 8.dp at density 2.0 gives 16 px for both
            // top corners.
            val radiusPx = radius.value.toPx()
            val cornerRadius = CornerRadius(radiusPx)

            // Only the top corners are rounded
            val clipPath = Path().apply {
                // The rect spans the scope size from its origin, so the path follows the current
                // bounds of the element.
                addRoundRect(
                    RoundRect(
                        rect = size.toRect(),
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = CornerRadius.Zero,
                        bottomLeft = CornerRadius.Zero
                    )
                )
            }
            // The path is handed to PathDrawer, and the block it forms becomes what is drawn
            // behind the content.
            onDrawBehind(PathDrawer(clipPath))
        }
    }
}
