/*
 * Measures and places ConstraintLayout children through a Measurer2 using an inline constraint
 * set. Reading the two states around performMeasure ties the measurement to them, so a write to
 * either state requests a new measure. Placing then reuses the placeables recorded during
 * measuring.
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

internal class ConstraintMeasurePolicy(
    private val beforeMeasureState: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val afterMeasureState: MutableState<Any?>
) : MeasurePolicy {
    /**
     * This is passed unchanged to performMeasure as its optimization setting.
     */
    private val optimizationLevel: Int = 257

    public override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map with each measurable's placeable and performLayout reads
        // it back, so both calls must get the same map.
        val measurerLookup: MutableMap<Measurable, Placeable> = LinkedHashMap<Measurable, Placeable>()
        // Read only to subscribe this measurement to content changes.
        beforeMeasureState.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            measurerLookup,
            this@ConstraintMeasurePolicy.optimizationLevel
        )
        // Read only so that a change of this state requests a remeasure.
        afterMeasureState.value
        val measuredWidth: Int = layoutSize.width
        val measuredHeight: Int = layoutSize.height
        // The layout takes exactly the size that the solver reported.
        return layout(
            measuredWidth,
            measuredHeight
        ) {
            with(measurer) { performLayout(measurables, measurerLookup) }
        }
    }
}
