/*
 * Failure handler that only stops refreshing, leaving items, selection and count as they were.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.ApiResponse2

class HideRefreshing(
    private val viewModel: SomeZzimGoodsListByStoreViewModel
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(response: ApiResponse2) {
        viewModel.setRefreshing(false)
    }
}
