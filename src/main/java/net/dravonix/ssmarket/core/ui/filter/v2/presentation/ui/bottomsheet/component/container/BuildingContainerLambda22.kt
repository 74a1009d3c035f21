/*
 * Wraps an option list, a modifier, a selection callback and a composable content slot, and passes
 * them to buildingContainerLambda22 each time it is invoked with a Composer and flags.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

/**
 * content is stored as a composable lambda and passed on uncalled; this wrapper never runs it
 * itself.
 */
class BuildingContainerLambda22(
    private val optionList: OptionList<BuildingOption>,
    private val modifier: Modifier,
    private val onSelect: (BuildingOption) -> Unit,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda22(optionList, modifier, onSelect, content, changed, defaults, composer, changedFlags)
    }
}
