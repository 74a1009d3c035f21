/*
 * Builds one scrolling list that holds chat search results and store search results, each under
 * its own count header. The constructor registers six row types, all inflated from the same
 * Compose container layout, and seeds the list with a chat count header, a divider and a store
 * count header. setChatItems inserts chat rows just after the chat header, so they sit above the
 * divider, while setStoreItems appends store rows to the end page by page. The three header
 * objects are also kept in retainList so that retain() can restore them, and
 * ChatItemSpacingDecoration reads the live list to space the chat section.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.AppUtils
import app.network.ChatItemData
import app.network.CountLabel
import net.dravonix.ssmarket.core.utils.essential.common.findIndex
import app.network.SinsangTalkSearchResultActivity
import app.network.StatusMessage2
import app.network.TradeList
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultChatItemViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultDividerViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultShowMoreViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultStoreItemViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultTitleAndCountViewHolder

class SomeSinsangTalkSearchResultAdapter(activity: SinsangTalkSearchResultActivity): MyRecyclerAdapterWithBottom(activity.requireActivity(), activity, activity) {
    /**
     * The headers are kept as fields so the count setters can swap the label inside the same
     * instance that sits in dataOfItems and hand that instance to updateItem.
     */
    private val itemForRecyclerChatCount = TypedValue2(TYPE_CHAT_COUNT, CountLabel("채팅", 0L, false))
    private val itemForRecyclerDivider = TypedValue2(TYPE_DIVIDER, null)
    private val itemForRecyclerStoreCount = TypedValue2(TYPE_STORE_COUNT, CountLabel("매장", 0L, true))

    init {
        manager.addType(TYPE_CHAT_COUNT, R.layout.viewholder_compose_container, SomeSinsangTalkSearchResultTitleAndCountViewHolder::class.java)
        manager.addType(TYPE_CHAT_ITEM, R.layout.viewholder_compose_container, SomeSinsangTalkSearchResultChatItemViewHolder::class.java)
        manager.addType(TYPE_SHOW_MORE, R.layout.viewholder_compose_container, SomeSinsangTalkSearchResultShowMoreViewHolder::class.java)
        manager.addType(TYPE_DIVIDER, R.layout.viewholder_compose_container, SomeSinsangTalkSearchResultDividerViewHolder::class.java)
        manager.addType(TYPE_STORE_COUNT, R.layout.viewholder_compose_container, SomeSinsangTalkSearchResultTitleAndCountViewHolder::class.java)
        manager.addType(TYPE_STORE_ITEM, R.layout.viewholder_compose_container, SomeSinsangTalkSearchResultStoreItemViewHolder::class.java)

        // The order matters: setChatItems inserts right after the chat header, which lands chat
        // rows between that header and the divider.
        dataOfItems.add(itemForRecyclerChatCount)
        dataOfItems.add(itemForRecyclerDivider)
        dataOfItems.add(itemForRecyclerStoreCount)

        retainList.add(itemForRecyclerChatCount)
        retainList.add(itemForRecyclerDivider)
        retainList.add(itemForRecyclerStoreCount)
    }

    /**
     * withCount builds a new label from the current one, so the label text is kept and only the
     * count changes; the cast relies on obj still holding a CountLabel.
     */
    fun setChatTotalCount(count: Long) {
        val chatCountLabel = itemForRecyclerChatCount.obj as CountLabel
        itemForRecyclerChatCount.obj = CountLabel.withCount(chatCountLabel, count)
        updateItem(itemForRecyclerChatCount)
    }

    fun setStoreTotalCount(count: Long) {
        val countLabel = itemForRecyclerStoreCount.obj as CountLabel
        itemForRecyclerStoreCount.obj = CountLabel.withCount(countLabel, count)
        updateItem(itemForRecyclerStoreCount)
    }

    /**
     * With the seeded list [chat header 0, divider 1, store header 2], startPosition is 1. Seven
     * chats insert five chat rows and a show-more row at positions 1 to 6, which pushes the
     * divider to 7. If the chat header is absent, the position is -1 and startPosition becomes 0.
     * In that case the header and divider are added around the rows. Both existence checks run
     * before anything is inserted, so they agree with each other.
     */
    fun setChatItems(chatList: List<ChatItemData>) {
        val startPosition = getChatCountPosition() + 1
        val itemsToAdd = mutableListOf<TypedValue2>().apply {
            if (!isChatCountExist()) add(itemForRecyclerChatCount)
            if (chatList.isNotEmpty()) {
                // At most five chat rows are shown here; anything beyond that is only signalled by
                // the show-more row.
                addAll(chatList.take(5).map { TypedValue2(TYPE_CHAT_ITEM, it) })
                if (chatList.size > 5) {
                    add(TypedValue2(TYPE_SHOW_MORE, null))
                }
            } else {
                // 검색 결과 없음 표시
                add(TypedValue2(104, StatusMessage2(9).apply {
                    height = AppUtils.dpToPx(228)
                }))
            }
            if (!isChatCountExist()) add(itemForRecyclerDivider)
        }

        // The list change and the range notification use the same start and size, so the adapter's
        // positions match the data.
        dataOfItems.addAll(startPosition, itemsToAdd)
        notifyItemRangeInserted(startPosition, itemsToAdd.size)
    }

    /**
     * Store rows always go at the end, after any rows already loaded, so repeated calls append
     * page after page.
     */
    fun setStoreItems(response: TradeList) {
        val startPosition = itemCount
        val itemsToAdd = mutableListOf<TypedValue2>().apply {
            // store count
            if (response.meta.totalCount == 1L && !isStoreCountExist()) {
                // The store header is added here only when meta.totalCount equals 1 and no store
                // header is already in the list.
                add(itemForRecyclerStoreCount)
            }
            // items load more
            addAll(response.items.map { TypedValue2(TYPE_STORE_ITEM, it) })
        }

        dataOfItems.addAll(itemsToAdd)
        notifyItemRangeInserted(startPosition, itemsToAdd.size)
    }

    /**
     * Scans from the end for the last row holding a TradeItem and returns that item's index. It
     * returns 0 when no store row is loaded.
     */
    fun getLastStoreIndex(): Int {
        return dataOfItems.lastOrNull { it.obj is TradeList.TradeItem }.let {
            (it?.obj as? TradeList.TradeItem)?.index
        } ?: 0
    }

    /**
     * An emptied list gets the three seeded headers back before the base class's retain runs.
     */
    override fun retain() {
        if (dataOfItems.isEmpty()) {
            dataOfItems.addAll(retainList)
        }
        super.retain()
    }

    /**
     * The message row is appended at the end of the list, so the notified position is the last
     * index.
     */
    override fun updateMessageNoData(status: Int) {
        // 점포 없을 때 표시
        val message = TypedValue2(104, StatusMessage2(status).apply {
            // This row uses the same type 104 and the same 228dp height as the empty-chat row in
            // setChatItems.
            height = AppUtils.dpToPx(228)
        })
        dataOfItems.add(message)
        notifyItemInserted(dataOfItems.size - 1)
    }

    /**
     * --------------------------------------------------------------------------------
     * utils
     * --------------------------------------------------------------------------------
     **/
    // 채팅 카운트 헤더 포지션
    private fun getChatCountPosition(): Int {
        // findIndex yields null when no header matches, and that null is mapped to -1, the value
        // the exists checks test against.
        return dataOfItems.findIndex { item ->
            item.type == TYPE_CHAT_COUNT
        } ?: -1
    }

    // 점포 카운트 헤더 포지션
    private fun getStoreCountPosition(): Int {
        return dataOfItems.findIndex { item ->
            item.type == TYPE_STORE_COUNT
        } ?: -1
    }

    // 마지막 채팅 아이템 포지션 찾기
    private fun getLastChatItemPosition(): Int {
        // indexOfLast is given the same kind of predicate as the header lookups; the spacing
        // decoration compares its result with the current row to decide on the bottom gap.
        return dataOfItems.indexOfLast { item ->
            item.type == TYPE_CHAT_ITEM
        }
    }

    /**
     * This check and the store check both do a linear scan of the list on every call.
     */
    private fun isChatCountExist(): Boolean {
        return getChatCountPosition() != -1
    }

    private fun isStoreCountExist(): Boolean {
        return getStoreCountPosition() != -1
    }

    /**
     * Public so the screen can attach it to its RecyclerView. It is an inner class, so it reads
     * this adapter's current rows.
     */
    val itemDecoration: RecyclerView.ItemDecoration = ChatItemSpacingDecoration()

    /**
     * --------------------------------------------------------------------------------
     * static
     * --------------------------------------------------------------------------------
     **/
    companion object {
        // The six row types use consecutive ids from 10001 to 10006, all different from the 104
        // used for message rows.
        private const val TYPE_CHAT_COUNT = 10001
        private const val TYPE_CHAT_ITEM = TYPE_CHAT_COUNT + 1
        private const val TYPE_SHOW_MORE = TYPE_CHAT_ITEM + 1
        private const val TYPE_DIVIDER = TYPE_SHOW_MORE + 1
        private const val TYPE_STORE_COUNT = TYPE_DIVIDER + 1
        private const val TYPE_STORE_ITEM = TYPE_STORE_COUNT + 1
    }

    /**
     * --------------------------------------------------------------------------------
     * inners
     * --------------------------------------------------------------------------------
     **/

    // 채팅 아이템 간격 조정용
    private inner class ChatItemSpacingDecoration: RecyclerView.ItemDecoration() {
        /**
         * Only the last chat row gets a bottom offset; every other row keeps the zero offsets set
         * by super. For example, with chat rows at positions 1 to 5, only position 5 gets 8dp
         * below it.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // The position is NO_POSITION for a view whose adapter position is not available, such
            // as a row being removed, so that case is skipped.
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION) {
                val viewType = getItemViewType(position)
                if (viewType == TYPE_CHAT_ITEM) {
                    // The last chat position is recomputed on every call, so the gap follows the
                    // row even after inserts.
                    val lastChatItemPosition = getLastChatItemPosition()
                    if (lastChatItemPosition == -1) return

                    // 마지막 채팅 아이템에만 하단 여백 적용
                    if (position == lastChatItemPosition) {
                        outRect.bottom = AppUtils.dpToPx(8)
                    }
                }
            }
        }
    }
}
