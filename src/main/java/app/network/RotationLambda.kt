/*
 * Sets the graphics layer's rotationZ to the current value of state each time the block runs.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class RotationLambda(
    private val state: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        val angle = state
        p1.rotationZ = angle.value
    }
}
