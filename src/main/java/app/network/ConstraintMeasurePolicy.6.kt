/*
 * Measures a constraint layout's children through a Measurer2: performMeasure sizes them into a
 * per-pass map, then the placement block hands that same map to performLayout. Reading the two
 * states inside measure makes a change to either one schedule a new measure pass.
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
    val measureIteration: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val designInfoProvider: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the states ties this measure pass to content and helper changes.
        measureIteration.value
        // Filled by performMeasure and read by performLayout; it is created fresh on each pass, so
        // no placeable outlives its pass.
        val placeables = mutableMapOf<Measurable, Placeable>()
        val measuredSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel
            )
        // Read only for its subscription, in the same way as the iteration state above.
        designInfoProvider.value
        return layout(
            measuredSize.width,
            measuredSize.height,
        ) {
            measurer.performLayout(this, measurables, placeables)
        }
    }

    private val optimizationLevel: Int = 257
}
