/*
 * Suspends while collecting cartStateFlow, routing each value to a CartStateCollector.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

/**
 * 장바구니 상태 관찰
 */
internal suspend fun SomeGoodsDetailActivity.observeCartState() {
    viewModelLazy.value.cartStateFlow
        .collect(CartStateCollector(this))
}
