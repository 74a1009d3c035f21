/*
 * Collector that passes each non-null emitted FilterGroup to the category view model's
 * stateHolder.onFilterSelected, and does nothing when the emission is null.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

class SomeGoodsListCategoryViewModelEClosure4(
    private val vm: SomeGoodsListCategoryViewModel
) : FlowCollector<FilterGroup?> {

    override suspend fun emit(value: FilterGroup?) {
        value?.let { selected ->
            vm.stateHolder.onFilterSelected(selected)
        }
    }
}
