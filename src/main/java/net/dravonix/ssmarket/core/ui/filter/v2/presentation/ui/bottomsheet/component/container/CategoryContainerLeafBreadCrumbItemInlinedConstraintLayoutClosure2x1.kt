/*
 * Runs the placement step of a layout measured by Measurer2. When invoked with a placement scope,
 * it passes that scope, the measurables and the map of their placeables to measurer.performLayout.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class CategoryContainerLeafBreadCrumbItemInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(it: Placeable.PlacementScope) {
        measurer.performLayout(
            it,
            measurables,
            placeableMap,
        )
    }
}
