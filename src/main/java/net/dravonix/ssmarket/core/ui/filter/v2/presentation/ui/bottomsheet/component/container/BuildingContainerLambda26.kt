/*
 * Captures the option list, the pager state, click and select callbacks and content, and forwards
 * them with a Composer to buildingContainerLambda26.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

/**
 * Holds a changed value but no defaults value, so the callee gets one captured int ahead of the
 * per-call flags.
 */
class BuildingContainerLambda26(
    private val optionList: OptionList<BuildingOption>,
    private val pagerState: PagerState,
    private val onClick: () -> Unit,
    private val onSelect: (BuildingOption) -> Unit,
    private val content: @Composable () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The same pagerState object is passed on every call, so state changes made elsewhere are
     * visible to the callee.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda26(optionList, pagerState, onClick, onSelect, content, changed, composer, changedFlags)
    }
}
