/*
 * Adapts a one-argument click callback so that the chosen recommended goods item reaches the
 * activity's onRecommendedGoodsClick unchanged.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.uimodel.RecommendedGoodsUiModel

// 추천 상품 - 상품 선택
internal class RecommendedGoodsClickAction(
    val activity: SomeRecentOrderContainerActivity,
) : Function1<RecommendedGoodsUiModel, Unit> {

    override fun invoke(t: RecommendedGoodsUiModel) {
        activity.onRecommendedGoodsClick(t)
    }
}
