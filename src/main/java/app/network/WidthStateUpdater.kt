/*
 * Keeps a Dp state in step with a layout's measured width, converting pixels to Dp with the given
 * density whenever the layout reports its coordinates.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class WidthStateUpdater(
    private val density: Density,
    private val width: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // For example, a width of 720 px at density 2.0 gives 360.dp.
        val newWidth = with(density) { coordinates.size.width.toDp() }
        // The state is written only when the width has changed, so repeated callbacks with the
        // same size leave it untouched.
        if (newWidth != width.value) {
            width.value = newWidth
        }
    }
}
