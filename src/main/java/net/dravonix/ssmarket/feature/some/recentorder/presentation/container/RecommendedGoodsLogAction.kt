/*
 * Forwards a whole list of recommended goods, exactly as received, to the activity's
 * onRecommendedGoodsLog; an empty list is forwarded as well.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.uimodel.RecommendedGoodsUiModel

// 추천 상품 - 로그
internal class RecommendedGoodsLogAction(
    private val activity: SomeRecentOrderContainerActivity,
) : Function1<List<RecommendedGoodsUiModel>, Unit> {

    override fun invoke(p1: List<RecommendedGoodsUiModel>) {
        activity.onRecommendedGoodsLog(p1)
    }
}
