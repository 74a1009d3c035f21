package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.ApiResponse

/**
 * Suspend callback that turns refreshing off, ignoring the response.
 */
class HideRefreshing(
    private val viewModel: SomeZzimGoodsListByStoreViewModel
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        viewModel.setRefreshing(false)
    }
}
