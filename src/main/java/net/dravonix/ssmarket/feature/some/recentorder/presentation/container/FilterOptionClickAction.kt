/*
 * Passes each clicked filter option straight to the activity's onFilterOptionClick, without
 * checking or changing it first.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption

// 필터 바텀 쉬트 - 필터 클릭 이벤트
internal class FilterOptionClickAction(
    private val activity: SomeRecentOrderContainerActivity,
) : Function1<GoodsInfoOption, Unit> {

    override fun invoke(p1: GoodsInfoOption) {
        activity.onFilterOptionClick(p1)
    }
}
