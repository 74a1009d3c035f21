/*
 * Measure policy for the constraint layout whose content is composed above. It reads
 * contentTracker and remeasureRequesterState without using their values, only so that a write to
 * either reruns this measure. Measurer2 measures the children into a map and returns the size, and
 * the placement step then places the children from that same map.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class TextFieldDecorationBoxDealiTextFieldDecorationBox4S9z5cLambdaInlinedConstraintLayoutClosure1x0x0x2(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map on each pass, filled by performMeasure and read by performLayout, so the
        // measure step has to come first.
        val placeableMap = mutableMapOf<Measurable, Placeable>()

        contentTracker.value

        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )
        }

        // The closure below flips this state to force a new measure.
        remeasureRequesterState.value

        // The layout takes exactly the size that performMeasure returned.
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables, placeableMap)
            }
        }
    }
}
