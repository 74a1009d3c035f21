/*
 * Collects the view model's ad-related recommendation flow, feeding each result to the
 * ad-recommend collector that updates the adapter.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

class SomeGoodsDetailRecommendFlowCollector(
    private val activity: SomeGoodsDetailActivity
) {

    suspend fun collect() {
        with(activity) {
            viewModel.adRelatedRecommendFlow
                .collect(SomeGoodsDetailAdRecommendCollector(activity))
        }
    }
}
