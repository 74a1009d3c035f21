/*
 * Placement block that runs the Measurer2's performLayout within the given placement scope, using
 * the child list and the Placeable map that the earlier measure pass filled.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables, placeableMap)
        }
    }
}
