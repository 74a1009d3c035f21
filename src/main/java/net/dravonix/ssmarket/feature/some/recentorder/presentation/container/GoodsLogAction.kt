/*
 * Forwards a whole list of recent-order goods, exactly as received, to the activity's onGoodsLog;
 * an empty list is forwarded as well.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.uimodel.SomeRecentOrderRecentGoodsUiModel

// 최근 주문 상품 - 로그
internal class GoodsLogAction(
    val activity: SomeRecentOrderContainerActivity,
) : Function1<List<SomeRecentOrderRecentGoodsUiModel>, Unit> {

    override fun invoke(p1: List<SomeRecentOrderRecentGoodsUiModel>) {
        activity.onGoodsLog(p1)
    }
}
