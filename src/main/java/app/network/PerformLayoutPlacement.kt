/*
 * Wraps the ConstraintLayout placement step as a function object, handing the placement scope, the
 * children and their measured placeables to the measurer.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * ConstraintLayout 배치 단계에서 측정된 자식들을 배치한다.
 */
class PerformLayoutPlacement(
    private val measurer: Measurer2,
    private val measureables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placeable: Placeable.PlacementScope) {
        placeable.apply {
            // Runs in the placement phase, reusing the placeables map from the measurement pass
            // instead of measuring again.
            measurer.performLayout(placeable, measureables, placeables)
        }
    }
}
