/*
 * Writes a layout's position within its parent, rounded to whole pixels, into the given
 * MutableState on every call, so readers of that state see the latest value.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

class ParentPositionStateUpdater(
    private val state: MutableState<IntOffset>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        state.value = coords.positionInParent().round()
    }

}
