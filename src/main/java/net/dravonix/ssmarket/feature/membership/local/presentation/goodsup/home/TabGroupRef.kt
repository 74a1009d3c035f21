/*
 * Passes a TabGroup to the activity's showFilterBottomSheet, so a callback that receives a tab
 * group can hand it on unchanged.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/** 함수 레퍼런스 기반 참조 클래스. */
internal class TabGroupRef(private val receiver: DomeMembershipGoodsUpHomeActivity) : Function1<TabGroup, Unit> {
    override fun invoke(p1: TabGroup) {
        receiver.showFilterBottomSheet(p1)
    }
}
