/*
 * Applies an angle held in Compose state to a graphics layer's rotation.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationBlock2 (
    private var rotation: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The state is read on each call, so the latest angle in degrees is applied.
        graphicsLayer.rotationZ = rotation.value.toFloat()
    }
}
