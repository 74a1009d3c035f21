/*
 * Clears the view model's isRefreshing flag whenever invoked; the MoveGoodsData argument is
 * ignored, so every result ends refreshing.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.MoveGoodsData

/**
 * 새로고침 중 상태를 false로 설정하는 Lambda
 */
internal class SetRefreshingFalseLambda(
    private val viewModel: SomeGlobalOrderDetailViewModel,
) : suspend (MoveGoodsData) -> Unit {
    override suspend fun invoke(moveGoodsData: MoveGoodsData) {
        viewModel.isRefreshing = false
    }
}
