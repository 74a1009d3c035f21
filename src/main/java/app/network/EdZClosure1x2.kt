/*
 * A placement block for a Compose layout that hands the placing of the measured children to the
 * Measurer2's performLayout, along with the shared map from each measurable to its placeable.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class EdZClosure1x2(
    private val measurer: Measurer2,
    private val list: List<Measurable>,
    private val map: MutableMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(it: Placeable.PlacementScope) {
        measurer.performLayout(it, list, map)
    }
}
