/*
 * Graphics-layer block that clips content to a shape whose top-start and top-end corners use the
 * current radius state.
 */
package app.network

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

class DomeRoundedClipLayer(private val radius: State<Dp>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.shape = RoundedCornerShape(
            topStart = radius.value,
            topEnd = radius.value
        )

        // Without clip set to true, the layer's shape would not cut off content drawn outside it.
        graphicsLayer.clip = true
    }
}
