@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.unit.Constraints

/**
 * 바텀시트의 측정 정책을 정의하는 클래스입니다.
 * [ConstraintSet]과 [Measurer2]를 사용하여 컴포넌트의 크기와 위치를 계산합니다.
 */
class BottomSheetMeasurePolicy(
    private val layoutTrigger: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val placementTrigger: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * Passed unchanged to performMeasure on every measure.
     */
    private val measureFlags = 257

    /**
     * 측정 로직을 수행합니다.
     *
     * @param measurables 측정할 [Measurable] 컴포넌트 목록입니다.
     * @param constraints 측정 시 적용할 [Constraints]입니다.
     * @return 측정 결과를 나타내는 [MeasureResult] 객체입니다.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read again by performLayout, so the same map must reach
        // both.
        val measurableNodes = LinkedHashMap<Measurable, Placeable>()
        // Read only to subscribe; the write in the content lambda then triggers a new measure.
        layoutTrigger.value

        // 측정 수행
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            measurableNodes,
            measureFlags,
        )

        // 레이아웃 배치를 위한 람다 정의
        val placeAction: Placeable.PlacementScope.() -> Unit = {
            measurer.performLayout(
                this,
                measurables,
                measurableNodes,
            )
        }

        // Read only to subscribe, so a flip from ConstraintSetSyncAction re-runs this measure.
        placementTrigger.value

        // Size comes from the measurer and ignores nothing beyond what performMeasure returned.
        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
            placementBlock = placeAction,
        )
    }
}
