/*
 * Collector that replaces the view model's list state with the data inside each received clothes
 * response.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods

import app.network.ClothesContent
import kotlinx.coroutines.flow.update

class ListPollingLoop(
    private val viewModel: SomeIntegratedSearchResultGoodsTabViewModel,
) : suspend (ClothesContent) -> Unit {
    override suspend fun invoke(content: ClothesContent) {
        // The previous value is discarded, not merged.
        viewModel.listState.update {
            content.response.data
        }
    }
}
