/*
 * Adapts the activity to a no-argument function; each call runs its removeKeyword.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

internal class ActivityRemoveIconForwarder(val activity: DomeDetailCutGoodsSelectionActivity) : () -> Unit {
    override fun invoke() = activity.removeKeyword()
}
