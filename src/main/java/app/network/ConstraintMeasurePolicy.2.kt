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

/**
 * Measure policy of an inline constraint layout: measures the children against
 * the DSL constraint set and places them with the same measurer.
 */
class ConstraintMeasurePolicy(
    private val trackedState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val dirtyToggle: MutableState<*>
) : MeasurePolicy {

    private val optimizationLevel = 257

    override fun MeasureScope.measure(
        children: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states makes a change of them trigger a new measure pass.
        trackedState.value

        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            children,
            placeableMap,
            optimizationLevel
        )

        dirtyToggle.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, children, placeableMap)
        }
    }
}
