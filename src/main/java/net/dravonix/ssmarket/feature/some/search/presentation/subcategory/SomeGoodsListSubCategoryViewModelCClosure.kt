/*
 * Collects each TabGroup a flow emits and passes it straight to the view model's upsertTabGroup,
 * keeping no state of its own.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.subcategory

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class SomeGoodsListSubCategoryViewModelCClosure(
    private val viewModel: SomeGoodsListSubCategoryViewModel
) : FlowCollector<TabGroup> {
    override suspend fun emit(value: TabGroup) {
        viewModel.upsertTabGroup(value)
    }
}
