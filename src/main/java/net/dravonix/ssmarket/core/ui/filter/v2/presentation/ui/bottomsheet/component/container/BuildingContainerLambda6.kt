/*
 * Captures a single option, a modifier, click and select callbacks and two ints, and passes them
 * to buildingContainerLambda6 whenever it is invoked with a Composer.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption

/**
 * Both callbacks are stored as given; this class calls neither of them and leaves their use to the
 * callee.
 */
class BuildingContainerLambda6(
    private val option: BuildingOption,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val onSelect: (BuildingOption) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda6(option, modifier, onClick, onSelect, changed, defaults, composer, changedFlags)
    }
}
