/*
 * Binds an option list and a single-option callback so that buildingContainerLambda17 can be
 * invoked with only a Composer and flags.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

class BuildingContainerLambda17(
    private val optionList: OptionList<BuildingOption>,
    private val onSelect: (BuildingOption) -> Unit,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only the per-call flags reach the callee; no captured changed or defaults value is passed.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda17(optionList, onSelect, composer, changedFlags)
    }
}
