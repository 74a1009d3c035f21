package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores the height of a positioned layout node, in pixels, in a [MutableState].
 *
 * @param sizeState The mutable state that will receive the updated height.
 */
class SizeChangeListener2(
    private val sizeState: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    /**
     * @param coordinates The [LayoutCoordinates] delivered by Compose after layout completes.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size.height
    }
}
