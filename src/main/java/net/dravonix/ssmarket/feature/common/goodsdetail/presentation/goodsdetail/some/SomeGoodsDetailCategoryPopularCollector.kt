/*
 * Pushes each category-popular search result into the activity's adapter, along with a category
 * label read from the view model state.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.ResultGetSearch
import kotlinx.coroutines.flow.FlowCollector

class SomeGoodsDetailCategoryPopularCollector(
    private val activity: SomeGoodsDetailActivity
) : FlowCollector<ResultGetSearch> {

    override suspend fun emit(value: ResultGetSearch) {
        with(activity) {
            adapter.setAdCategoryPopular(
                value,
                viewModel.state.categories.lastOrNull() ?: ""
            )
        }
    }
}
