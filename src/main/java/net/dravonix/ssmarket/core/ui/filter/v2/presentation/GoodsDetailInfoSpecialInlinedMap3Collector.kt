/*
 * Maps each upstream pattern list to options one pattern at a time; a null list emits null and an
 * empty list emits an empty list.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultAiFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toUiModel
import app.network.FlowCollector

class GoodsDetailInfoSpecialInlinedMap3Collector(
    private val downstream: FlowCollector<List<GoodsDetailInfoOption>?>,
) : FlowCollector<List<ResultAiFilterInfo.Content.Pattern>?> {
    override suspend fun emit(value: List<ResultAiFilterInfo.Content.Pattern>?) {
        // Plain let, not ?.let, so null still reaches emit.
        return value?.map { pattern -> pattern.toUiModel() }.let { downstream.emit(it) }
    }
}
