/*
 * On each positioning callback, records the node's width and its x offset within the parent into
 * the two float states. ChipRowItemContent shares these states with ChipOffsetUpdater, which reads
 * them when a chip is tapped.
 */
package app.network

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

internal class SizeAndPositionListener(
    private val itemWidthState: MutableFloatState,
    private val positionState: MutableFloatState,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        setItemWidth(itemWidthState, coords.size.width)
        setItemPosition(positionState, coords.positionInParent().x)
    }
}
