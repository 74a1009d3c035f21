/*
 * Places the measured children of a constraint layout. When it is invoked inside a placement
 * scope, it hands the measurables and their placeables to the measurer, which does the
 * positioning.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class YearMonthContainerDateButtonInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(it: Placeable.PlacementScope) {
        this.measurer.performLayout(it, this.measurables, this.placeableMap)
    }
}
