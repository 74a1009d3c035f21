/*
 * Collector for nullable FilterGroup emissions: a null value is dropped, and any other is passed
 * to the building view model's stateHolder.onFilterSelected.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.building

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

class SomeGoodsListBuildingViewModelCClosure4(
    private val vm: SomeGoodsListBuildingViewModel
) : FlowCollector<FilterGroup?> {

    override suspend fun emit(value: FilterGroup?) {
        value?.let { selected ->
            vm.stateHolder.onFilterSelected(selected)
        }
    }
}
