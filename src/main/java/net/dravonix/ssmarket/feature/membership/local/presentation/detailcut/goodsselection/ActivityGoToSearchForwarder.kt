/*
 * Adapts the activity to a no-argument function; each call runs its goToSearch.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

internal class ActivityGoToSearchForwarder(val activity: DomeDetailCutGoodsSelectionActivity) : () -> Unit {
    override fun invoke() = activity.goToSearch()
}
