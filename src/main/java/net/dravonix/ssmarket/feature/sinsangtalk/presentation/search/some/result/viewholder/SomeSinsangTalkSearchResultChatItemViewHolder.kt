/*
 * Renders one chat search result by casting the row's obj to ChatItemData and passing its fields
 * to the SinsangTalkSearchResultChatItem composable inside the holder's Compose container. A tap
 * reports EVENT_CLICK through onViewClick with the ChatItemData as the extra object, so the
 * listener receives the chosen chat.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder

import android.view.View
import app.network.ChatItemData
import app.network.SinsangTalkSearchResultChatItem
import app.network.TypedValue2
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeSinsangTalkSearchResultChatItemViewHolder(itemView: View): ComposeViewHolder(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast assumes the adapter only binds this holder to TYPE_CHAT_ITEM rows, which wrap
        // ChatItemData.
        val item = itemForRecycler.obj as ChatItemData
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SinsangTalkSearchResultChatItem(
                item.message, item.userName,
                item.thumbnailUrl,
                item.dateText, item.unreadCount,
                item.isPremium, R.drawable.img_mbs_filled,
                onClick = { onViewClick(EVENT_CLICK, extraObject = item) }
            )
        }
    }

    companion object {
        /**
         * This has the same value as the show-more holder's EVENT_CLICK; this holder passes the
         * chat item along with it.
         */
        const val EVENT_CLICK = 0
    }
}
