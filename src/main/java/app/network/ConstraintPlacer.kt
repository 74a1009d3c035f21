/*
 * Wraps a placement step as a function object: invoking it with a placement scope runs the
 * measurer's performLayout over the given measurables and their measured placeables.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacer(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called with the measurer as receiver, so it needs this with block.
        with(measurer) {
            scope.performLayout(measurables, placeables)
        }
    }
}
