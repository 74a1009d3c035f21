/*
 * Packages a Measurer2 layout pass as a placement-scope function, so whoever runs placement
 * triggers performLayout with the stored child measurables and their placeables.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class LayoutPlacementFirst(
    private val measurer: Measurer2,
    private val childContainers: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * Both entry points run the same pass; place can also be called directly.
     */
    override fun invoke(scope: Placeable.PlacementScope): Unit =
        place(scope)

    fun place(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, childContainers, placeables)
    }
}
