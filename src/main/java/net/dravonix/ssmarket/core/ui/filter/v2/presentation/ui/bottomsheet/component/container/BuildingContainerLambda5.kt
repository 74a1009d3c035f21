/*
 * Has the shape of AnimatedVisibility content for one option and passes its
 * AnimatedVisibilityScope, with the captured option and callback, to buildingContainerLambda5.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption

class BuildingContainerLambda5(
    private val option: BuildingOption,
    private val onSelect: (BuildingOption) -> Unit,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    /**
     * visibilityScope comes from the caller on each call; only option and onSelect stay fixed.
     */
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer?,
        changedFlags: Int,
    ) {
        buildingContainerLambda5(option, onSelect, visibilityScope, composer, changedFlags)
    }
}
