/*
 * Measure policy for the ConstraintLayout. It reads two states to subscribe to their changes and
 * has the measurer solve the constraint set into child placeables and a size. It then places the
 * children with the same measurer.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    private val readState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val resultState: MutableState<Boolean>
) : MeasurePolicy {
    private val optimizationLevel = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read by performLayout, so both calls must get this same
        // map.
        val map = mutableMapOf<Measurable, Placeable>()

        // Reading the state subscribes this measurement to its changes
        readState.value

        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        // Read only to subscribe, so flipping resultState also reruns this measurement.
        resultState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, map)
        }
    }
}
