/*
 * Placement block that carries the measurer, the measured children and their
 * Measurable-to-Placeable map. When invoked, it passes them, together with the placement scope, to
 * Measurer2.performLayout.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class RangeYearMonthContainerDateButtonInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
