/*
 * Placement lambda that passes its PlacementScope, together with the captured measurables and
 * their placeables, to the measurer's performLayout.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class CategoryContainerNormalBreadCrumbItemInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Map values may be null, so a measurable can appear without a placeable.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
