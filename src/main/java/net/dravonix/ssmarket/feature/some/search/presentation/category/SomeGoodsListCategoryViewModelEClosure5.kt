/*
 * Collector that stores each emitted FilterGroup in the category view model's state holder under
 * FilterType.Building through setFilter, one call per emission.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import app.network.FilterGroup
import app.network.FilterType
import kotlinx.coroutines.flow.FlowCollector

class SomeGoodsListCategoryViewModelEClosure5(
    private val vm: SomeGoodsListCategoryViewModel
) : FlowCollector<FilterGroup> {

    override suspend fun emit(value: FilterGroup) {
        vm.stateHolder.setFilter(FilterType.Building, value)
    }
}
