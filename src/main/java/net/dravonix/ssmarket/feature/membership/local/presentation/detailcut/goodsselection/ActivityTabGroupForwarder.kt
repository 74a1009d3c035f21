package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import x.TabGroup

/**
 * Passes the chosen tab group to the activity unchanged.
 */
internal class ActivityTabGroupForwarder(val activity: DomeDetailCutGoodsSelectionActivity) : (TabGroup) -> Unit {
    override fun invoke(p1: TabGroup) = activity.onClickTabGroup(p1)
}
