/*
 * Renders a list row's filter bar in Compose from the wrapped Item's counts and reports each tap
 * through onViewClick with a fixed event code.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.simple

import android.view.View
import x.ItemWrapper
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderFilterBarBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SimpleFilterBarViewHolder(v: View) : ViewHolderGeneralAbstract<ViewholderFilterBarBinding>(v) {

    /**
     * A null goodsCount leaves the row's Compose content empty; badgeCount is shown as
     * filterCount.
     */
    data class Item(
        val goodsCount: Int?,
        val badgeCount: Int
    )

    companion object {
        /**
         * Event code for taps on the bar.
         */
        const val EVENT_FILTER_BUTTON_CLICK = 111
    }

    override fun setDataOnView(data: ArrayList<ItemWrapper>, nm: ItemWrapper, p: Int) {
        // Throws ClassCastException if the wrapper holds anything but an Item.
        val vo = nm.obj as Item

        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The filter bar is only shown once the goods count is known
            if (vo.goodsCount != null) {
                SimpleFilterBar(
                    goodsCount = vo.goodsCount,
                    filterCount = vo.badgeCount,
                    onClick = { onViewClick(EVENT_FILTER_BUTTON_CLICK) })
            }
        }
    }
}
