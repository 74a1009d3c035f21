/*
 * Shows a compose-built "more" row in a recycler list and turns its click into an event code.
 * setDataOnView casts the inherited binding to the compose container binding and sets the content
 * on cvItem. It never reads the list, the item or the position.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.ClickedItem
import app.network.SomeGoodsDetailMoreCompose

class SomeGoodsDetailMoreViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    companion object {
        const val EVENT_CLICK_MORE: Int = 0
    }

    override fun setDataOnView(
        items: ArrayList<ClickedItem>,
        itemForRecycler: ClickedItem,
        position: Int
    ) {
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The callback forwards EVENT_CLICK_MORE, this holder's only event code, to
            // onViewClick.
            SomeGoodsDetailMoreCompose({
                onViewClick(EVENT_CLICK_MORE)
            })
        }
    }
}
