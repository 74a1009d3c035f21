/*
 * Sets a graphics layer's Z rotation from a Compose State, converting its value to Float on each
 * invocation.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationLayerBlock2(private val rotation: State<Number>) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.rotationZ = rotation.value.toFloat()
    }
}
