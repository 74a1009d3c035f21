/*
 * Stores the node's offset within its parent, rounded to an IntOffset, in the shared MutableState
 * each time coordinates are delivered, replacing the earlier position.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

class ParentPositionTracker(
    private val position: MutableState<IntOffset>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        position.value = coordinates.positionInParent().round()
    }

}
