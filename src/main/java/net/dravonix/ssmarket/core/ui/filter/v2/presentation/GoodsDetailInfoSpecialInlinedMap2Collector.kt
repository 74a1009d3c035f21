/*
 * Converts each upstream list of detail items to options for its default, non-excluded entries,
 * emitting one result per upstream value.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toUiModels
import x.DetailInfoItem
import app.network.FlowCollector

class GoodsDetailInfoSpecialInlinedMap2Collector(
    private val downstream: FlowCollector<List<GoodsDetailInfoOption>>,
) : FlowCollector<List<DetailInfoItem>> {
    override suspend fun emit(value: List<DetailInfoItem>) {
        // Ids left out of the options
        val filterAgeIds = setOf(266L, 347L)
        // Example: default ids 347 and 9 leave only 9 for toUiModels.
        val size = value.filter { it.isDefault }.filterNot { it.id in filterAgeIds }.toUiModels()
        
        // Also emits when no item passes the filters.
        downstream.emit(size)
    }
}
