/*
 * Adapts the activity to a no-argument function; each call runs the no-argument showFilterSheet.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

internal class ActivityFilterSheetForwarder(val activity: DomeDetailCutGoodsSelectionActivity) : () -> Unit {
    override fun invoke() = activity.showFilterSheet()
}
