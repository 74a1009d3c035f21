/*
 * Flow collector that hands every TabGroup it receives to the view model's upsertOrRemoveTabGroup,
 * always paired with TabGroup.Type.Building; it keeps no state of its own.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.subcategory

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class SomeGoodsListSubCategoryViewModelCClosure3(
    private val viewModel: SomeGoodsListSubCategoryViewModel
) : FlowCollector<TabGroup> {
    override suspend fun emit(value: TabGroup) {
        viewModel.upsertOrRemoveTabGroup(TabGroup.Type.Building, value)
    }
}
