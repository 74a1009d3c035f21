/*
 * Measures ConstraintLayout children by having Measurer2 solve the given constraint set. It sizes
 * the layout to the size that comes back and lets the same measurer place the children.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class DropdownDropdownHbV02VoLambdaInlinedConstraintLayoutClosure0x0x2(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The same map goes to performMeasure and to performLayout, so layout places whatever
        // measuring put into it.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // This value is read but not used; Compose records state reads made while measuring, so a
        // change to this state causes measuring to run again.
        contentTracker.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel
            )
        // Read for the same reason as contentTracker, so a write to this state also asks for a new
        // measure pass.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            measurer.performLayout(
                this@layout,
                measurables,
                placeables
            )
        }
    }
}
