/*
 * Wraps a constraint measurer's placement step as a placement lambda. Calling it places the
 * measurables in items using the placeables already recorded in values, so measurement has to fill
 * that map before placement runs.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

public class ConstraintPlacementLambda(private val measurer: Measurer2, private val items: List<Measurable>, private val values: MutableMap<Measurable, Placeable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        performPlacement(scope)
    }

    fun performPlacement(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside the measurer
        with(measurer) { scope.performLayout(items, values) }
    }
}
