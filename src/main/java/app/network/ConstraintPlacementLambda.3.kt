/*
 * Placement callback that passes the measurables and their placeables to the measurer's
 * performLayout within the given placement scope, so placement runs only when invoke is called.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

public class ConstraintPlacementLambda(private val measurer: Measurer2, private val widgets: List<Measurable>, private val constraintSets: Map<Measurable, Placeable>): Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // The with block brings the measurer into scope, so performLayout can be called as an
        // extension on the placement scope.
        with(measurer) { scope.performLayout(widgets, constraintSets) }
    }

}
