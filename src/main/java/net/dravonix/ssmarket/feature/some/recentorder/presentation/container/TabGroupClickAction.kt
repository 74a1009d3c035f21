/*
 * Passes each clicked tab group to the activity's onTabGroupClick unchanged and adds no logic of
 * its own.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

// 탭그룹 클릭 이벤트
internal class TabGroupClickAction(
    val activity: SomeRecentOrderContainerActivity,
) : Function1<TabGroup, Unit> {

    override fun invoke(p1: TabGroup) {
        activity.onTabGroupClick(p1)
    }
}
