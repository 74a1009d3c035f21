/*
 * Keeps the measurer, the child list and the measurable-to-placeable map captured at measure time
 * and, when called from layout, runs the measurer's performLayout in the given placement scope;
 * invoke and placeChildren do the same work, so either can serve as the entry point.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class LayoutPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val map: MutableMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeChildren(scope)
    }

    fun placeChildren(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, map) }
    }
}
