/*
 * Wraps a Measurer2, its measurables and a shared placeable map into a function object that a
 * layout can run during its placement phase.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

// Places the measured children once the constraint layout has been measured.
class ConstraintPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside Measurer2, so it can
        // only be called with the measurer as receiver.
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
