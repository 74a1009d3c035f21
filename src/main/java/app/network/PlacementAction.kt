/*
 * Places the children of a constraint layout by handing the placement scope, the measurables and
 * the placeables recorded during measurement to the measurer.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlacementAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placements: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placements)
    }
}
