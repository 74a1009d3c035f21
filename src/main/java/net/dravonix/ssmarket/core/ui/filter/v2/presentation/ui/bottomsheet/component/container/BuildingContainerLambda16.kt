/*
 * Stores an option list, an enabled flag, a modifier, two list callbacks and a content slot, and
 * passes them all to buildingContainerLambda16 whenever it is invoked with a Composer.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

/**
 * onSelect and onChange have the same type, (List<BuildingOption>) -> Unit, so swapping them at
 * construction still compiles but changes behaviour; keep the argument order.
 */
class BuildingContainerLambda16(
    private val optionList: OptionList<BuildingOption>,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val onSelect: (List<BuildingOption>) -> Unit,
    private val onChange: (List<BuildingOption>) -> Unit,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda16(optionList, enabled, modifier, onSelect, onChange, content, changed, defaults, composer, changedFlags)
    }
}
