/*
 * Fills the whole draw area with DravonixColor.primary05, using an opacity taken from a Compose
 * State.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import net.dravonix.designsystem.theme.DravonixColor

class AlphaOverlayDraw(
    private val alpha: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // drawRect with no size or offset covers the scope from its origin to its full size,
            // and alpha.value is read on each call, so every draw uses the current opacity.
            drawRect(
                color = DravonixColor.primary05.copy(alpha = alpha.value)
            )
        }
    }
}
