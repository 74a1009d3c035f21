/*
 * Turns a placement scope into a Measurer2 layout pass: invoke forwards the scope to place, which
 * hands it with children and placeables to performLayout.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class LayoutPlacementSecond(
    private val measurer: Measurer2,
    private val children: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope): Unit =
        place(scope)

    fun place(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, children, placeables)
    }
}
