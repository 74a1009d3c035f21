/*
 * Adapts the activity to a no-argument function; each call runs its resetFilter.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

internal class ActivityFilterResetForwarder(val activity: DomeDetailCutGoodsSelectionActivity) : () -> Unit {
    override fun invoke() = activity.resetFilter()
}
