/*
 * Binds one chat search result row. It casts the item's data to ChatItemData, renders it as
 * compose content in the container's cvItem, and reports taps back through onViewClick with that
 * same data object.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import shared.AdapterItem
import shared.ChatItemContent
import shared.ChatItemData

class SomeSinsangTalkSearchResultChatItemViewHolder(itemView: View) :
    ComposeViewHolder(itemView) {
    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, index: Int) {
        val obj = item.obj as ChatItemData
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ChatItemContent(
                obj.imageUrl,
                obj.title,
                obj.message,
                obj.keyword,
                obj.time,
                obj.unreadCount
            ) {
                // The click passes the bound ChatItemData, so the listener receives the tapped
                // row's data rather than its position.
                onViewClick(EVENT_CLICK, obj = obj)
            }
        }
    }

    companion object {
        const val EVENT_CLICK = 0
    }
}
