/*
 * Measures the children of a constraint layout by passing an inline-DSL constraint set to a
 * Measurer2. It then returns a layout of the measured size. Placement is delegated to a
 * PlacementAction that shares the same placeable map.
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
    private val preMeasureState: MutableState<*>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val postMeasureState: MutableState<*>,
) : MeasurePolicy {

    // Fixed flags handed to the measurer on every measure pass
    private val flags: Int = 257

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map is created on every pass. performMeasure fills it, and the placement block
        // later reads it.
        val placements = mutableMapOf<Measurable, Placeable>()

        // The value is read only to register a dependency, so Compose re-runs this measure pass
        // when the state changes.
        preMeasureState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placements,
            flags
        )
        // This second read is made after measuring.
        postMeasureState.value

        return layout(
            size.width,
            size.height,
            placementBlock = PlacementAction(measurer, measurables, placements)
        )
    }
}
