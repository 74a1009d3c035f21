/*
 * Follows a BannerInfo load for a given GoodsButton, with the refresh indicator on during Loading.
 * Only Failure2 publishes to bannerState a BannerState that pairs the loaded info with that
 * button, and Failure only stops refreshing.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.BannerState
import x.CartResource
import x.BannerInfo
import x.GoodsButton

internal class SortedStateCollector(
    private val viewModel: SomeMyGoodsListViewModel,
    private val button: GoodsButton
): suspend (CartResource<BannerInfo>) -> Unit {
    override suspend fun invoke(state: CartResource<BannerInfo>) {
        when(state) {
            is CartResource.Loading -> {
                viewModel.setRefreshing(true)
            }
            is CartResource.Failure  -> {
                viewModel.setRefreshing(false)
            }
            is CartResource.Failure2 -> {
                viewModel.setRefreshing(false)
                viewModel.bannerState.value = BannerState(state.value, button)
            }
        }
    }
}
