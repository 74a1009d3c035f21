/*
 * Handles each refresh state for the recommend page. Loading turns refreshing on, and Success
 * stores the new container with selectedIndex reset to 0. Both Success and Failure then call
 * loadBrandAds, whose own results turn refreshing off.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page2

import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import x.BrandAdContainer
import x.ResultState

class RecommendRefreshCollector(
    private val viewModel: SomeRecommendTradeViewModel,
) : suspend (ResultState<BrandAdContainer>) -> Unit {
    override suspend fun invoke(it: ResultState<BrandAdContainer>) {
        when (it) {
            ResultState.Loading -> {
                viewModel.setRefreshing(true)
            }
            is ResultState.Success -> {
                // The container is stored before loadBrandAds runs, because that method reads this
                // container's item count.
                viewModel.brandAdState.value = it.data
                viewModel.brandAdState.getValueNN().selectedIndex = 0
                viewModel.loadBrandAds()
            }
            is ResultState.Failure -> {
                viewModel.loadBrandAds()
            }
        }
    }
}
