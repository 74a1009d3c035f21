/*
 * Draw block that covers the whole draw area with primary05 at an alpha read from state.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope

import net.dravonix.designsystem.theme.DravonixColor

class DomeScrimDraw(private val alpha: State<Number>) : (DrawScope) -> Unit {
    override fun invoke(layer: DrawScope) {
        with(layer) {
            // The Number is converted to Float, so Int or Double states also work as alpha.
            drawRect(DravonixColor.primary05.copy(alpha = alpha.value.toFloat()))
        }
    }
}
