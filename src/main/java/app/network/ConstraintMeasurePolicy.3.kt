/*
 * Supplies the measure step for a constraint-based layout. It hands the incoming constraints, the
 * layout direction, the inline constraint DSL and the children to the Measurer2, which fills a map
 * from each measurable to its placeable and returns the overall size. That same map and child list
 * go into a ConstraintPlacementLambda, so placement reuses what measurement produced and has to
 * run after it in the same pass.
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
    private val beforeState: MutableState<*>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val afterState: MutableState<*>
) : MeasurePolicy {
    private val layoutFlags = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on every measure pass; performMeasure fills it, and the placement
        // lambda built below reads it.
        val associations = mutableMapOf<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes.
        beforeState.value
        val placements = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            associations,
            layoutFlags
        )
        afterState.value
        return layout(
            placements.width,
            placements.height,
            placementBlock = ConstraintPlacementLambda(measurer, measurables, associations)
        )
    }
}
