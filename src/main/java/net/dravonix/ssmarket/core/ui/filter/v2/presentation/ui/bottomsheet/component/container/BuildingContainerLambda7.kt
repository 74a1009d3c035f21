/*
 * Combines a fixed index and item list with a position supplied on each call, and forwards all of
 * them with the select callback to buildingContainerLambda7.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption

class BuildingContainerLambda7(
    private val index: Int,
    private val items: List<BuildingOption>,
    private val onSelect: (BuildingOption) -> Unit,
) : Function3<Int, Composer?, Int, Unit> {
    /**
     * position is the per-call Int that comes before the Composer, separate from the captured
     * index.
     */
    override fun invoke(
        position: Int,
        composer: Composer?,
        changedFlags: Int,
    ) {
        buildingContainerLambda7(index, items, onSelect, position, composer, changedFlags)
    }
}
