/*
 * Converts each upstream list of detail items to options for its selected, non-excluded entries,
 * emitting one result per upstream value.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toUiModels
import x.DetailInfoItem
import app.network.FlowCollector

class GoodsDetailInfoSpecialInlinedMap1Collector(
    private val downstream: FlowCollector<List<GoodsDetailInfoOption>>,
) : FlowCollector<List<DetailInfoItem>> {
    override suspend fun emit(value: List<DetailInfoItem>) {
        // Ids left out of the options
        val filterAgeIds = setOf(266L, 347L)
        // Example: if ids 266 and 12 are selected and 40 is not, only 12 reaches toUiModels.
        val size = value.filter{ it.isSelected }.filterNot { it.id in filterAgeIds }.toUiModels()
        
        downstream.emit(size)
    }
}
