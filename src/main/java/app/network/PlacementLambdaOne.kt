/*
 * This placement step hands the measured children and their placeables to the Measurer2, which
 * positions them from its solved layout. It runs after measurement has filled the map of
 * placeables.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlacementLambdaOne(
    private val measurer: Measurer2,
    private val list: List<Measurable>,
    private val map: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(
                list,
                map
            )
        }
    }

}
