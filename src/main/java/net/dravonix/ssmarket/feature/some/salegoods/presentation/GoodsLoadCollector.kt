package net.dravonix.ssmarket.feature.some.salegoods.presentation

import kotlinx.coroutines.flow.update
import app.network.BannerList

/**
 * 상품 조회 collector 전용 클래스.
 * 결과를 받아서 UI 상태를 업데이트하고 결과를 전달한다.
 */
internal class GoodsLoadCollector(
    private val model: SomeHomePageSaleGoodsViewModel,
) : suspend (BannerList) -> Unit {
    override suspend fun invoke(banner: BannerList) {
        // Clear both flags before publishing, so anything reacting to the new state no longer sees
        // a load in progress.
        model.isLoading = false
        model.setRefreshing(false)

        // saleGoods is taken from the banner's meta instead of being reset.
        model.uiState.update { it.copy(saleGoods = banner.meta.loadCheckoutCode()) }
        model.saleGoodsFlow.emit(banner)
    }
}
