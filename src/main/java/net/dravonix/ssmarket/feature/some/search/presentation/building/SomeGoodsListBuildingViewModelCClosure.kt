/*
 * Collector that stores each emitted FilterGroup in the building view model's state holder under
 * FilterType.Category through setFilter.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.building

import app.network.FilterGroup
import app.network.FilterType
import kotlinx.coroutines.flow.FlowCollector

class SomeGoodsListBuildingViewModelCClosure(
    private val vm: SomeGoodsListBuildingViewModel
) : FlowCollector<FilterGroup> {

    override suspend fun emit(value: FilterGroup) {
        vm.stateHolder.setFilter(FilterType.Category, value)
    }
}
