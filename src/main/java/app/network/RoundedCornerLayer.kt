/*
 * Sets a graphics layer's shape to a rectangle rounded only at the top and turns on clipping, with
 * the radius read from a Compose State.
 */
package app.network

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

class RoundedCornerLayer(
    private val cornerRadius: State<Dp>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val radius = cornerRadius.value
        // topStart and topEnd follow layout direction, so right-to-left layouts still round both
        // top corners. The bottom corners keep RoundedCornerShape's zero default.
        scope.shape = RoundedCornerShape(
            topStart = radius,
            topEnd = radius,
        )
        // Setting a shape alone does not cut the content; clip = true makes the layer clip to it.
        scope.clip = true
    }
}
