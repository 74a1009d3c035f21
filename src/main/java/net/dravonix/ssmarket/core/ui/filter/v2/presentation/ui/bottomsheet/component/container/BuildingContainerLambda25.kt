/*
 * Has the shape of pager page content, with a PagerScope receiver and a page index, and forwards
 * both to buildingContainerLambda25 along with the captured list, callbacks and content.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

class BuildingContainerLambda25(
    private val optionList: OptionList<BuildingOption>,
    private val onSelect: (BuildingOption) -> Unit,
    private val content: @Composable () -> Unit,
    private val onClick: () -> Unit,
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    /**
     * pagerScope and page arrive on each call, so one instance serves every page and nothing is
     * kept between pages.
     */
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer?,
        changedFlags: Int,
    ) {
        buildingContainerLambda25(optionList, onSelect, content, onClick, pagerScope, page, composer, changedFlags)
    }
}
