/*
 * Flow collector that hands every emitted TabGroup to the view model's upsertOrRemoveTabGroup
 * under the fixed type TabGroup.Type.ClothesLength; it holds nothing besides that view model
 * reference.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.subcategory

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class SomeGoodsListSubCategoryViewModelCClosure4(
    private val viewModel: SomeGoodsListSubCategoryViewModel
) : FlowCollector<TabGroup> {
    override suspend fun emit(value: TabGroup) {
        viewModel.upsertOrRemoveTabGroup(TabGroup.Type.ClothesLength, value)
    }
}
