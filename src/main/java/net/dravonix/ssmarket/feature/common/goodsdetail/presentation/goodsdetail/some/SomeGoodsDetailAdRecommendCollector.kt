/*
 * Forwards each emitted ad-related recommendation result, still wrapped, to the activity's adapter
 * so the goods detail list can show it.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.GoodsLayout
import app.network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

class SomeGoodsDetailAdRecommendCollector(
    private val activity: SomeGoodsDetailActivity
) : FlowCollector<ResultWrapper<GoodsLayout>> {

    override suspend fun emit(value: ResultWrapper<GoodsLayout>) {
        activity.adapter.setAdRelatedRecommendGoods(value)
    }
}
