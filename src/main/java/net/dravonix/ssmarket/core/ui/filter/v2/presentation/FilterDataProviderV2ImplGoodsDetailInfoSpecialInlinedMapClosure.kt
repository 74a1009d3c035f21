package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import x.DetailInfoItem
import app.network.Flow
import app.network.FlowCollector

/**
 * Maps each list to UI options of its selected items, without the excluded ids.
 */
class FilterDataProviderV2ImplGoodsDetailInfoSpecialInlinedMapClosure(
    private val upstream: Flow<List<DetailInfoItem>>,
) : Flow<List<GoodsDetailInfoOption>> {
    /**
     * A fresh collector is created per collect call, so every subscriber gets its own mapping of
     * the same upstream lists.
     */
    override suspend fun collect(collector: FlowCollector<List<GoodsDetailInfoOption>>) {
        upstream.collect(GoodsDetailInfoSpecialInlinedMap1Collector(collector))
    }
}
