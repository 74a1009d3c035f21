package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement block of a constraint layout: places the measured children
 * with the measurer that measured them.
 */
class PlaceChildrenLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placeScope: Placeable.PlacementScope) {
        measurer.performLayout(placeScope, measurables, placeableMap)
    }
}
