/*
 * Measures the constraint layout's children by handing the constraints, the layout direction, the
 * inline DSL constraint set and the child list to the Measurer2. The Measurer2 fills a map with
 * each child's Placeable. The same map and child list then go to PlacementLambda, which positions
 * the children. The two MutableState reads around the measure call tie this pass to changes in
 * those states.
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

/**
 * 측정과 배치 정책
 */
class ConstraintMeasurePolicy(
    private val baseHelpersHashCode: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dslRemember: ConstraintSetForInlineDsl,
    private val baseLStartCons: MutableState<Unit>
) : MeasurePolicy {

    /**
     * Fixed flag value that is passed unchanged to performMeasure on every pass.
     */
    private val optimizationLevel = 257

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A new map is made on each pass; performMeasure fills it, and the placement block reads
        // it later, so it must outlive this call.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // read so that a change triggers a new measure
        baseHelpersHashCode.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            dslRemember,
            measurables,
            placeableMap,
            optimizationLevel
        )

        // read so that a change triggers a new measure
        baseLStartCons.value

        // The reported size is exactly the width and height the measurer computed, and placement
        // is deferred to the lambda.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = PlacementLambda(
                measurer,
                measurables,
                placeableMap
            )
        )
    }
}
