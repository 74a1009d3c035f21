/*
 * Placement callback that hands the whole placement pass to Measurer2.performLayout, using the
 * captured measurables and their measured placeables.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PerformLayoutLambda(
    private val measurer: Measurer2,
    private val list: List<Measurable>,
    private val map: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // invoke only forwards to place, so both run the same layout.
        place(placementScope)
    }

    fun place(placementScope: Placeable.PlacementScope) {
        this.measurer.performLayout(placementScope, this.list, this.map)
    }
}
