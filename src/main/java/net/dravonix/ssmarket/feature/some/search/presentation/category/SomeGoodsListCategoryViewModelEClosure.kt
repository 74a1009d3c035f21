/*
 * Collector for nullable FilterGroup emissions that skips null values and passes each other value
 * to the category view model's stateHolder.onFilterSelected.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

class SomeGoodsListCategoryViewModelEClosure(
    private val vm: SomeGoodsListCategoryViewModel
) : FlowCollector<FilterGroup?> {

    override suspend fun emit(value: FilterGroup?) {
        value?.let { selected ->
            vm.stateHolder.onFilterSelected(selected)
        }
    }
}
