/*
 * Sets a graphics layer's alpha from the value held in a State, converting any Number to Float.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayer(
    private val alpha: State<Number>,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value.toFloat()
    }
}
