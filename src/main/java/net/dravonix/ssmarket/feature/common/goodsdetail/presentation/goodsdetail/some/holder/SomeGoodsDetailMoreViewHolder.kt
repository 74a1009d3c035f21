/*
 * Fills a recycler row with a single MoreButton set as Compose content on cvItem, and reports a
 * tap on it through onViewClick as EVENT_CLICK_MORE; no field of the item is read.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.holder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.MoreButton
import x.RecyclerItem

class SomeGoodsDetailMoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            MoreButton(onMoreClick = {
                onViewClick(EVENT_CLICK_MORE)
            })
        }
    }

    companion object {
        /**
         * Equal to EVENT_CLICK_GO_COMMENT and EVENT_CLICK_ZZIM, so a receiver needs the holder
         * type to tell these apart.
         */
        const val EVENT_CLICK_MORE = 0
    }
}
