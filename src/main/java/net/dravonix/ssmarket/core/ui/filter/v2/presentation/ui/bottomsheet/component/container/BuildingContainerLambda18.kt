/*
 * Keeps an option list, a modifier, a single-option callback and two ints, and forwards them to
 * buildingContainerLambda18 on each invocation with a Composer.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

class BuildingContainerLambda18(
    private val optionList: OptionList<BuildingOption>,
    private val modifier: Modifier,
    private val onSelect: (BuildingOption) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The captured changed and defaults values are passed before the per-call composer and
     * changedFlags, in the same order as the fields.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda18(optionList, modifier, onSelect, changed, defaults, composer, changedFlags)
    }
}
