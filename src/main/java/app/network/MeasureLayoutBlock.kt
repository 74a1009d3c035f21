/*
 * Placement lambda that, when run in a placement scope, has the measurer lay out the measurables
 * using the given placeables map.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MeasureLayoutBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside the measurer, so it is
        // only reachable within this with block.
        with(measurer) {
            scope.performLayout(measurables, placeables)
        }
    }
}
