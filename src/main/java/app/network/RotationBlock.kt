/*
 * Used as a graphics layer block, it copies the State number into rotationZ on each layer update.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationBlock(private val rotation: State<Number>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope){
        scope.rotationZ = rotation.value.toFloat()
    }
}
