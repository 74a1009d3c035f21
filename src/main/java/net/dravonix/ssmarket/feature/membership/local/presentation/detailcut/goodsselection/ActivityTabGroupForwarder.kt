/*
 * Adapts the activity to a one-argument function; each call passes the given TabGroup to
 * showFilterSheet.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class ActivityTabGroupForwarder(val activity: DomeDetailCutGoodsSelectionActivity) : (TabGroup) -> Unit {
    override fun invoke(p1: TabGroup) = activity.showFilterSheet(p1)
}
