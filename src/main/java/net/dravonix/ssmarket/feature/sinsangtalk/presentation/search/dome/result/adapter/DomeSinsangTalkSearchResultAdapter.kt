/*
 * Builds the chat search result list: a header row with a chat count, followed by one row per
 * channel from each ChannelList page. The init block registers both view types on the same Compose
 * container layout. It also seeds the list with the count header, which it adds to retainList as
 * well. setChatTotalCount swaps the header's CountLabel and refreshes that row. setDataOfItems
 * appends the rows of each page and notifies only the inserted range.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.adapter

import app.network.ChannelList
import app.network.ChatItemData
import app.network.CountLabel
import app.network.DomeSinsangTalkSearchResultActivity
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.common.findIndex

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.viewholder.DomeSinsangTalkSearchResultChatItemViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.viewholder.DomeSinsangTalkSearchResultTitleAndCountViewHolder

class DomeSinsangTalkSearchResultAdapter(activity : DomeSinsangTalkSearchResultActivity)
    : MyRecyclerAdapterWithBottom(activity.requireActivity(), activity, activity) {
    companion object {
        private const val TYPE_CHAT_COUNT = 10001
        private const val TYPE_CHAT_ITEM = 10002
    }

    /**
     * The single header item is kept as a field, so setChatTotalCount and setDataOfItems reuse
     * this same instance instead of searching for it.
     */
    private val itemForRecyclerChatCount = TypedValue2(TYPE_CHAT_COUNT, CountLabel("채팅", 0, false))

    init {
        manager.addType(TYPE_CHAT_COUNT, R.layout.viewholder_compose_container, DomeSinsangTalkSearchResultTitleAndCountViewHolder::class.java)
        manager.addType(TYPE_CHAT_ITEM, R.layout.viewholder_compose_container, DomeSinsangTalkSearchResultChatItemViewHolder::class.java)

        dataOfItems.add(itemForRecyclerChatCount)
        retainList.add(itemForRecyclerChatCount)
    }

    fun setChatTotalCount(chatTotalCount : Long){
        // The result of CountLabel.withCount, built from the current label and the new total,
        // replaces obj on the same TypedValue2, so updateItem refreshes that existing row.
        val countLabel = itemForRecyclerChatCount.obj as CountLabel
        itemForRecyclerChatCount.obj = CountLabel.withCount(countLabel, chatTotalCount)
        updateItem(itemForRecyclerChatCount)
    }

    fun setDataOfItems(response: ChannelList) {
        // Captured before anything is appended, so notifyItemRangeInserted starts at the first new
        // row.
        val insertStartIdx = itemCount
        val itemForRecyclerList = ArrayList<TypedValue2>()

        // Put the count header back when it is no longer in the list
        if(response.meta.totalCount == 1L && !isCountExists()){
            itemForRecyclerList.add(itemForRecyclerChatCount)
        }

        // Each channel becomes one TYPE_CHAT_ITEM row, and channelName is passed twice to
        // ChatItemData.
        response.items.forEach {
            val itemForRecycler = TypedValue2(
                TYPE_CHAT_ITEM,
                ChatItemData(
                    it.thumbnail,
                    it.channelName,
                    it.lastMessage,
                    it.mbsPlanType.isPremiumOrTrial(),
                    it.lastMessageAt,
                    it.unreadCount,
                    it.opponentId,
                    it.channelId,
                    it.channelName,
                )
            )
            itemForRecyclerList.add(itemForRecycler)
        }
        dataOfItems.addAll(itemForRecyclerList)
        // The range size counts the header when it was re-added; for example, a header plus 3
        // channels inserts 4 rows starting at insertStartIdx.
        notifyItemRangeInserted(insertStartIdx, itemForRecyclerList.size)
    }

    private fun getCountPosition() : Int{
        // Returns -1 when no row has type TYPE_CHAT_COUNT.
        return dataOfItems.findIndex{it.type == TYPE_CHAT_COUNT} ?: -1
    }

    private fun isCountExists() : Boolean{
        return getCountPosition() != -1
    }
}
