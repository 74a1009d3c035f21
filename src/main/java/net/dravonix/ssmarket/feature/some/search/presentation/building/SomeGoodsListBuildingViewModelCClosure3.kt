/*
 * Collector that hands each emitted TabGroup to the building view model's upsertTabGroup, one call
 * per emission, in emission order.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.building

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

class SomeGoodsListBuildingViewModelCClosure3(
    private val vm: SomeGoodsListBuildingViewModel
) : FlowCollector<TabGroup> {

    override suspend fun emit(value: TabGroup) {
        vm.upsertTabGroup(value)
    }
}
