/*
 * Graphics-layer block that holds a header still until scrolling passes a dp threshold, then
 * shifts it down with the scroll.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

import kotlin.ranges.coerceAtLeast

class DomeHeaderParallax(
    private val offset: Float,
    private val scrollState: ScrollState
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        with(layer) {
            val headerParallaxOffsetPx = offset.dp.toPx()
            // With offset 100 at density 2 the threshold is 200px: scroll 350 gives 150px
            // translation, and scroll 150 clamps to 0.
            val headerOffsetPx = (scrollState.value - headerParallaxOffsetPx)
                .coerceAtLeast(0f)

            layer.translationY = headerOffsetPx
        }
    }
}
