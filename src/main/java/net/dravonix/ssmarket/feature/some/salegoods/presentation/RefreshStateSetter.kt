/*
 * Sets isLoading on the view model and, only when categoryId is 1, also sets refreshing to true.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

/**
 * refresh/loading 상태 세팅 전용 컴포넌트.
 */
internal class RefreshStateSetter(
    private val model: SomeHomePageSaleGoodsViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isLoading = true
        if (model.categoryId == 1L) {
            model.setRefreshing(true)
        }
    }
}
