package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import x.DetailInfoItem
import app.network.Flow
import app.network.FlowCollector

/**
 * Maps each list to UI options of its default items, without the excluded ids.
 */
class FilterDataProviderV2ImplGoodsDetailInfoSpecialInlinedMapClosure2(
    private val upstream: Flow<List<DetailInfoItem>>,
) : Flow<List<GoodsDetailInfoOption>> {
    /**
     * Like the selected-item variant, but each collect wraps the collector with the default-item
     * mapper instead.
     */
    override suspend fun collect(collector: FlowCollector<List<GoodsDetailInfoOption>>) {
        upstream.collect(GoodsDetailInfoSpecialInlinedMap2Collector(collector))
    }
}
