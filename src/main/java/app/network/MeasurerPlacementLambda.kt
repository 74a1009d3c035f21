/*
 * Runs the placement phase of a constraint layout. It hands the placement scope, the measurables
 * and the map from measurable to placeable to Measurer2.performLayout. Compose calls placement
 * only after measurement.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MeasurerPlacementLambda(
    private val measurer: Measurer2,
    private val list: List<Measurable>,
    private val map: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(p1, list, map)
    }
}
