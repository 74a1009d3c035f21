/*
 * Adapts the activity to a no-argument function; each call runs its fetchGoods.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

internal class ActivityFetchForwarder(val activity: DomeDetailCutGoodsSelectionActivity) : () -> Unit {
    override fun invoke() = activity.fetchGoods()
}
