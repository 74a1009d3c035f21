/*
 * Turns a flow of nullable pattern lists into a flow of nullable option lists by handing each
 * upstream value to GoodsDetailInfoSpecialInlinedMap3Collector, which passes null through as null.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultAiFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import app.network.Flow
import app.network.FlowCollector

class FilterDataProviderV2ImplGoodsDetailInfoSpecialInlinedMapClosure3(
    private val upstream: Flow<List<ResultAiFilterInfo.Content.Pattern>?>,
) : Flow<List<GoodsDetailInfoOption>?> {
    override suspend fun collect(collector: FlowCollector<List<GoodsDetailInfoOption>?>) {
        upstream.collect(GoodsDetailInfoSpecialInlinedMap3Collector(collector))
    }
}
