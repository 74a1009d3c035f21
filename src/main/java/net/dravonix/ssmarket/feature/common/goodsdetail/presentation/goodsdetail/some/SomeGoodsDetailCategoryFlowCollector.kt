/*
 * Collects the view model's category-popular flow, passing each value to a popular-goods collector
 * bound to the same activity.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

class SomeGoodsDetailCategoryFlowCollector(
    private val activity: SomeGoodsDetailActivity
) {

    /**
     * Suspends as long as the flow keeps emitting.
     */
    suspend fun collect() {
        with(activity) {
            viewModel.categoryPopularFlow
                .collect(SomeGoodsDetailCategoryPopularCollector(activity))
        }
    }
}
