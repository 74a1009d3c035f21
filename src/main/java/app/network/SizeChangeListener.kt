/*
 * Writes a measured element's pixel height into a caller-owned MutableIntState each time it
 * receives layout coordinates.
 */
package app.network

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeChangeListener(
    private val heightState: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override operator fun invoke(coordinates: LayoutCoordinates) {
        heightState.intValue = coordinates.size.height
    }
}
