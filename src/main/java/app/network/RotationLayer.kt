/*
 * Converts a State's current number to Float and sets it as the layer's Z rotation in degrees.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationLayer(private val rotation: State<Number>) : Function1<GraphicsLayerScope, Unit> {
    override operator fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = rotation.value.toFloat()
    }
}
