/*
 * Builds a sectioned search result list and keeps it in the inherited dataOfItems list. The list
 * has a chat section headed by a count row, then a divider, then a store section headed by its own
 * count row. The constructor registers six view types, all on the same compose container layout,
 * and seeds the list with the three header rows, which it also keeps in retainList. setChatItems
 * inserts rows right after the chat count row, setStoreItems appends store pages at the end, and
 * the two count setters rewrite header text in place. Positions are found by scanning dataOfItems
 * from the end for a view type, so the last match wins if a type repeats.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.utils.essential.common.findLastIndex
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder.SomeSinsangTalkSearchResultChatItemViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder.SomeSinsangTalkSearchResultDividerViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder.SomeSinsangTalkSearchResultShowMoreViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder.SomeSinsangTalkSearchResultStoreItemViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder.SomeSinsangTalkSearchResultTitleAndCountViewHolder
import shared.AdapterItem
import shared.ChatItemData
import shared.CountTitleData
import shared.SearchResult
import shared.SearchResultHost
import shared.StatusMessageData
import shared.StoreItemData
import shared.StoreItemMapper

class SomeSinsangTalkSearchResultAdapter(
    host: SearchResultHost
) : MyRecyclerAdapterWithBottom(host.requireActivity(), host, host) {

    // Adds bottom spacing below the last chat item.
    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val index = parent.getChildAdapterPosition(view)
            // Only chat rows with a real adapter position count here; a child that reports
            // NO_POSITION gets no offset.
            if (index != RecyclerView.NO_POSITION && getItemViewType(index) == TYPE_CHAT_ITEM &&
                getLastChatItemPosition() != RecyclerView.NO_POSITION
            ) {
                // Example: with chat rows at positions 1 to 5, only position 5 gets the 8dp
                // bottom, and the show-more row below it gets none.
                if (index == getLastChatItemPosition()) {
                    outRect.bottom = getDpToPx(8)
                }
            }
        }
    }

    /**
     * These header rows are shared instances: the same objects sit in dataOfItems and retainList,
     * so assigning obj on one of them changes both lists.
     */
    private val itemForRecyclerChatCount = AdapterItem(TYPE_CHAT_COUNT, CountTitleData("채팅", 0L))
    private val itemForRecyclerDivider = AdapterItem(TYPE_DIVIDER, null)
    private val itemForRecyclerStoreCount = AdapterItem(TYPE_STORE_COUNT, CountTitleData("매장", 0L))

    init {
        manager.addType(
            TYPE_CHAT_COUNT,
            R.layout.viewholder_compose_container,
            SomeSinsangTalkSearchResultTitleAndCountViewHolder::class.java
        )
        manager.addType(
            TYPE_CHAT_ITEM,
            R.layout.viewholder_compose_container,
            SomeSinsangTalkSearchResultChatItemViewHolder::class.java
        )
        manager.addType(
            TYPE_SHOW_MORE,
            R.layout.viewholder_compose_container,
            SomeSinsangTalkSearchResultShowMoreViewHolder::class.java
        )
        manager.addType(
            TYPE_DIVIDER,
            R.layout.viewholder_compose_container,
            SomeSinsangTalkSearchResultDividerViewHolder::class.java
        )
        manager.addType(
            TYPE_STORE_COUNT,
            R.layout.viewholder_compose_container,
            SomeSinsangTalkSearchResultTitleAndCountViewHolder::class.java
        )
        manager.addType(
            TYPE_STORE_ITEM,
            R.layout.viewholder_compose_container,
            SomeSinsangTalkSearchResultStoreItemViewHolder::class.java
        )

        dataOfItems.add(itemForRecyclerChatCount)
        dataOfItems.add(itemForRecyclerDivider)
        dataOfItems.add(itemForRecyclerStoreCount)

        retainList.add(itemForRecyclerChatCount)
        retainList.add(itemForRecyclerDivider)
        retainList.add(itemForRecyclerStoreCount)
    }

    fun setChatTotalCount(totalCount: Long) {
        // The cast relies on obj having been set to a CountTitleData at construction. withCount
        // builds a new value from the old one with the given total, and updateItem receives the
        // same item instance.
        itemForRecyclerChatCount.obj = CountTitleData.withCount(itemForRecyclerChatCount.obj as CountTitleData, totalCount)
        updateItem(itemForRecyclerChatCount)
    }

    fun setStoreTotalCount(totalCount: Long) {
        itemForRecyclerStoreCount.obj = CountTitleData.withCount(itemForRecyclerStoreCount.obj as CountTitleData, totalCount)
        updateItem(itemForRecyclerStoreCount)
    }

    // Shows at most 5 chat items, followed by a "show more" item when there are more.
    fun setChatItems(list: List<ChatItemData>) {
        // If the chat count row is missing, first is NO_POSITION (-1), so the insert point first +
        // 1 is 0 and the header and divider are rebuilt around the new rows.
        val first = getChatCountPosition()
        val ret: MutableList<AdapterItem> = mutableListOf()
        if (!isChatCountExist()) ret.add(itemForRecyclerChatCount)
        if (list.isNotEmpty()) {
            // Example: 7 chats give 5 chat rows plus one show-more row, so 6 rows are inserted at
            // index 1. This pushes the divider from 1 to 7 and the store count row from 2 to 8.
            ret.addAll(list.take(5).map { AdapterItem(TYPE_CHAT_ITEM, it) })
            if (list.size > 5) ret.add(AdapterItem(TYPE_SHOW_MORE, null))
        } else {
            // An empty list gets one status row of fixed 228dp height instead of chat rows, built
            // the same way as in updateMessageNoData.
            val obj = StatusMessageData(9)
            obj.itemHeight = getDpToPx(228)
            ret.add(AdapterItem(104, obj))

        }
        // The check still runs before the insert, so it gives the same answer as the earlier one,
        // and the divider is added only together with the header.
        if (!isChatCountExist()) ret.add(itemForRecyclerDivider)
        dataOfItems.addAll(first + 1, ret)
        notifyItemRangeInserted(first + 1, ret.size)
    }

    fun setStoreItems(list: SearchResult) {
        // last is read before the append, so it is the first new position passed to
        // notifyItemRangeInserted.
        val last = itemCount
        // The store header is prepended only for page 1 when no store count row is present. Later
        // pages only append mapped store rows.
        val insertAt = if (list.meta.page == 1L && !isStoreCountExist()) {
            val ret = mutableListOf<AdapterItem>(itemForRecyclerStoreCount)
            ret.addAll(list.items.map { AdapterItem(TYPE_STORE_ITEM, StoreItemMapper.toStoreItemData(it)) })
            ret
        } else {
            list.items.map { AdapterItem(TYPE_STORE_ITEM, StoreItemMapper.toStoreItemData(it)) }
        }
        dataOfItems.addAll(insertAt)
        notifyItemRangeInserted(last, insertAt.size)
    }

    fun getLastStoreIndex(): Int {
        // Scans from the end for the last row holding StoreItemData and returns its index field,
        // or 0 when no store row exists yet.
        return dataOfItems.findLast { it.obj is StoreItemData }?.run {
            (this.obj as StoreItemData).index
        } ?: 0
    }

    override fun retain() {
        // The three header rows must be restored before super.retain() runs, so the base call sees
        // them. A list that is not empty is left untouched.
        if (dataOfItems.isEmpty()) dataOfItems.addAll(retainList)
        super.retain()
    }

    /**
     * Builds the same fixed-height status row as the empty chat case, but with the given type, and
     * always places it after every other row.
     */
    override fun updateMessageNoData(type: Int) {
        val obj = StatusMessageData(type)
        obj.itemHeight = getDpToPx(228)
        dataOfItems.add(AdapterItem(104, obj))
        // The row is appended at the end of the list, so the notified position is the last index.
        notifyItemInserted(dataOfItems.size - 1)
    }

    /**
     * Both count lookups return the last matching index or NO_POSITION, and the two exist helpers
     * compare against NO_POSITION.
     */
    private fun getChatCountPosition(): Int {
        return dataOfItems.findLastIndex { it.type == TYPE_CHAT_COUNT } ?: RecyclerView.NO_POSITION
    }

    private fun getStoreCountPosition(): Int {
        return dataOfItems.findLastIndex { it.type == TYPE_STORE_COUNT } ?: RecyclerView.NO_POSITION
    }

    /**
     * Scans the whole list on every call, and the item decoration calls it up to twice for each
     * laid-out child.
     */
    private fun getLastChatItemPosition(): Int {
        return dataOfItems.findLastIndex { it.type == TYPE_CHAT_ITEM } ?: RecyclerView.NO_POSITION
    }

    private fun isChatCountExist(): Boolean {
        return getChatCountPosition() != RecyclerView.NO_POSITION
    }

    private fun isStoreCountExist(): Boolean {
        return getStoreCountPosition() != RecyclerView.NO_POSITION
    }

    companion object {
        /**
         * View type ids for this adapter's rows. They differ from each other and from the 104 type
         * used for status rows.
         */
        private const val TYPE_CHAT_COUNT = 10001
        private const val TYPE_CHAT_ITEM = 10002
        private const val TYPE_SHOW_MORE = 10003
        private const val TYPE_DIVIDER = 10004
        private const val TYPE_STORE_COUNT = 10005
        private const val TYPE_STORE_ITEM = 10006
    }

}
