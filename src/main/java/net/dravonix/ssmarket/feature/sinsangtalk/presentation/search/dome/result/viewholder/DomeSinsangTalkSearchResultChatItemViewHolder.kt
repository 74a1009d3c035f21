/*
 * Draws one chat channel row by passing the ChatItemData fields to the
 * SinsangTalkSearchResultChatItem composable inside the holder's Compose container, with a fixed
 * premium badge drawable. A click reports EVENT_CLICK together with the whole ChatItemData, so the
 * receiver gets the channel and opponent IDs without looking up the position.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

import resources.AppResources.Drawables
import app.network.ChatItemData
import app.network.SinsangTalkSearchResultChatItem
import app.network.TypedValue2

class DomeSinsangTalkSearchResultChatItemViewHolder(view: View) : ComposeViewHolder(view) {
    companion object {
        const val EVENT_CLICK = 0
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast relies on the adapter binding this holder only to TYPE_CHAT_ITEM rows, which
        // carry ChatItemData.
        val chatItemData = itemForRecycler.obj as ChatItemData
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool{
            SinsangTalkSearchResultChatItem(
                chatItemData.message, chatItemData.userName,
                chatItemData.thumbnailUrl,
                chatItemData.dateText, chatItemData.unreadCount,
                chatItemData.isPremium, Drawables.img_mbs_1_filled,
                onClick = {
                    onViewClick(EVENT_CLICK, extraObject = chatItemData)
                }
            )
        }
    }
}
