/*
 * Handles a loaded banner list by clearing the loading and refreshing flags, resetting saleGoods
 * only for category 1, then forwarding the list to saleGoodsFlow.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import kotlinx.coroutines.flow.update
import app.network.BannerList

/**
 * 상품 조회 데이터 처리 전용 클래스
 */
internal class GoodsLoadIfReady(
    private val model: SomeHomePageSaleGoodsViewModel,
) : suspend (BannerList) -> Unit {
    override suspend fun invoke(banner: BannerList) {
        model.isLoading = false
        model.setRefreshing(false)

        // Other categories keep their previous saleGoods value.
        if (model.categoryId == 1L) {
            model.uiState.update { it.copy(saleGoods = 0L) }
        }

        model.saleGoodsFlow.emit(banner)
    }
}
