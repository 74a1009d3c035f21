/*
 * Hands the placement phase to a measurer, passing the measurables and their already measured
 * placeables so it can position them.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlacementLambda(private val measurer: Measurer2, private val list: List<Measurable>, private val map: Map<Measurable, Placeable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, list, map)
    }
}
