package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import shared.TotalGoodsResponse

/**
 * Delays a beta-test impression until it is known the pager still shows the page it was created
 * for.
 */
internal class BetaTestImpressionLogger(
    private val holder: SomeHomeTotalTopViewHolder,
    private val position: Int,
    private val item: TotalGoodsResponse.Item
) {

    // Logs only if the pager is still showing the same page.
    fun log() {
        val currentItem = holder.binding.viewPager.currentItem
        if (position == currentItem) {
            // Requires the holder's status to be set already, since it is read with !!.
            holder.uploadLogForBetaTest(position, holder.status!!, item)
        }
    }
}
