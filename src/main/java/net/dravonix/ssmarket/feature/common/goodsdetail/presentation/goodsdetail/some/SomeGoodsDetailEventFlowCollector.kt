/*
 * Collects the view model's event flow and hands each event to a GoodsDetailEventCollector for
 * this activity.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

class SomeGoodsDetailEventFlowCollector(
    private val activity: SomeGoodsDetailActivity
) {

    suspend fun collect() {
        with(activity) {
            viewModel.eventFlow
                .collect(GoodsDetailEventCollector(activity))
        }
    }
}
