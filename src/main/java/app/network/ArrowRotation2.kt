/*
 * Copies a float state's current value into a graphics layer's Z rotation whenever the layer is
 * updated.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class ArrowRotation2(private val rotation: State<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = rotation.value
    }
}
