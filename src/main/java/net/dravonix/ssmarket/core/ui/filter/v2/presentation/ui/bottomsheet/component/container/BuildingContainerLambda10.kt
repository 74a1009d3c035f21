/*
 * Holds the arguments for a list of building options and passes them, with a Composer and change
 * flags, to buildingContainerLambda10 each time it is invoked.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

/**
 * Fields are fixed at construction, so every invocation reuses the same optionList, callbacks and
 * content.
 */
class BuildingContainerLambda10(
    private val optionList: OptionList<BuildingOption>,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val onSelect: (List<BuildingOption>) -> Unit,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * changedFlags is supplied on each call, while changed and defaults keep their captured
     * values.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda10(optionList, enabled, modifier, onSelect, content, changed, defaults, composer, changedFlags)
    }
}
