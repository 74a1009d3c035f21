/*
 * Layout callback that stores a node's measured pixel size into the shared size state, then passes
 * its height, truncated to Int, to onHeightMeasured.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class MeasuredSizeCallback(
    private val onHeightMeasured: (Int) -> Unit,
    private val size: MutableState<Size>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        size.value = coordinates.size.toSize()
        onHeightMeasured(size.value.height.toInt())
    }
}
