/*
 * Placement step for a constraint layout that hands the measured children and their placeables to
 * Measurer2 so it can place them within the current placement scope.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PerformLayoutLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val layoutIds: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called on the scope inside with(measurer), so it is resolved as an
        // extension that Measurer2 provides.
        with(measurer) { scope.performLayout(measurables, layoutIds) }
    }
}
