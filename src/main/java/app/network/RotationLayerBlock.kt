package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** 회전 각도를 graphicsLayer 의 rotationZ 로 적용한다. */
class RotationLayerBlock(
    private val rotation: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    /**
     * Reads rotation.value inside the layer block, so only the layer is updated when the angle
     * changes.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = rotation.value
    }
}
