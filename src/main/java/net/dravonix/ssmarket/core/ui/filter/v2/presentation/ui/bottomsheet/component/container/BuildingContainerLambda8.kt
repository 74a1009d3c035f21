/*
 * Captures a modifier, an item list, an index, a select callback and two ints, and forwards them
 * with the Composer to buildingContainerLambda8.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption

/**
 * index is not checked against items here, so an out-of-range value reaches the callee unchanged.
 */
class BuildingContainerLambda8(
    private val modifier: Modifier,
    private val items: List<BuildingOption>,
    private val index: Int,
    private val onSelect: (BuildingOption) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda8(modifier, items, index, onSelect, changed, defaults, composer, changedFlags)
    }
}
