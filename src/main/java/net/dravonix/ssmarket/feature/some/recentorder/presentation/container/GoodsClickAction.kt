/*
 * Adapts a one-argument click callback so that the clicked recent-order goods item reaches the
 * activity's onGoodsClick unchanged.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.uimodel.SomeRecentOrderRecentGoodsUiModel

// 최근 주문 상품 - 상품 클릭
internal class GoodsClickAction(
    val activity: SomeRecentOrderContainerActivity,
) : Function1<SomeRecentOrderRecentGoodsUiModel, Unit> {

    override fun invoke(p1: SomeRecentOrderRecentGoodsUiModel) {
        activity.onGoodsClick(p1)
    }
}
