/*
 * Has the shape of AnimatedVisibility content and forwards its scope, together with the captured
 * option list, callback and content slot, to buildingContainerLambda9.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

class BuildingContainerLambda9(
    private val optionList: OptionList<BuildingOption>,
    private val onSelect: (BuildingOption) -> Unit,
    private val content: @Composable () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    /**
     * No changed or defaults ints are captured, so besides the three fields the callee gets only
     * visibilityScope, composer and changedFlags.
     */
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer?,
        changedFlags: Int,
    ) {
        buildingContainerLambda9(optionList, onSelect, content, visibilityScope, composer, changedFlags)
    }
}
