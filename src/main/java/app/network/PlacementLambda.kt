/*
 * Wraps a placement step as a function object: invoking it with a PlacementScope forwards the
 * stored measurer, measurables and their placeables to performLayout.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlacementLambda(
    private val measurer: Measurer2,
    private val list: List<Measurable>,
    private val map: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, list, map)
    }
}
