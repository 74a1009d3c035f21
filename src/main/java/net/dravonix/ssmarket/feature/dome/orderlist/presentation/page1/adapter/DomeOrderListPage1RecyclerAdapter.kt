/*
 * Builds the rows of an order list for a recycler view. Each order is wrapped as a type 602
 * ListItemWrapper and appended to the inherited dataOfItems, and a type 100 footer is added when
 * paging stops. While appending, orders are grouped by calendar day in Asia/Seoul time: the first
 * and last order of each day are marked, and tab, edit-mode and selection flags are set on the
 * order objects themselves. One of the getOrdernums methods fills selectedItems, and
 * updateSelectedItemsStatus changes only orders whose ordernum is in that set, so one of those
 * methods must be called before it. Chat-count and review updates find rows by rsIdx and refresh
 * each match.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1.viewholder.DomeOrderListPage1ItemViewHolder

import x.CharDecoderState
import x.ListItemWrapper
import x.OrderListModel
import x.OrderListTopItemHolder
import x.OrderReview
import app.network.ReflectionCache
import x.ResourceIds

class DomeOrderListPage1RecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) :
    MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    private val orderListTopItem: OrderListTopItemHolder
    /**
     * Day string of the last order processed. It is kept across setDataOfItems calls, so if a new
     * page begins on the same day that the previous page ended on, its first order does not start
     * a new day group.
     */
    private var date = ""
    /**
     * Filled by getOrdernums or getOrdernumsWithSelectedOrders, which clear it first;
     * updateSelectedItemsStatus reads it.
     */
    private val selectedItems: ArrayList<OrderListModel.OrderItem> = ArrayList()
    override fun updateMessageError(@StringRes status: Int) {
        // retain runs only when the sizes differ; equal sizes skip its full notifyDataSetChanged.
        if (dataOfItems.size != retainList.size) {
            retain()
        }
        addMessage(status)
    }

    override fun updateMessageNoData(@StringRes status: Int) {
        if (dataOfItems.size != retainList.size) {
            retain()
        }
        addMessage(status)
    }

    fun setDataOfItems(
        items: MutableList<OrderListModel.OrderItem>,
        isEditMode: Boolean,
        withResetChecked: Boolean,
        tabType: OrderListModel.TabType
    ) {
        // Item count before the append, used as the insertion position reported below.
        val prevSize = itemCount

        val wrapperList = mutableListOf<ListItemWrapper>()
        for (i in items.indices) {
            // The comparison uses formatted Seoul days, not timestamps. For example, orders at
            // 23:30 and 00:10 Seoul time give different strings, so the second order starts a new
            // group.
            if (date != TimeFormatUtil.toTimeString(items[i].orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))) {
                date = TimeFormatUtil.toTimeString(items[i].orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                // items.size >= i + 2 is true only when a next item exists. For size 3 and i = 2,
                // 3 >= 4 is false, so the page's final order is never marked last here;
                // updateBottomAddNoMoreData can set that flag later.
                val isLastItemByDate = items.size >= i + 2 && date != TimeFormatUtil.toTimeString(items[i + 1].orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

                // 날짜의 첫 항목으로 표시하고 어느 탭인지 지정
                val dateObject = items[i]
                dateObject.tabType = tabType
                dateObject.isFirstItemByDate = true
                dateObject.isLastItemByDate = isLastItemByDate
                dateObject.isEditMode = isEditMode
                // When withResetChecked is set, every appended order is marked selected; otherwise
                // each order keeps its existing isSelected value.
                if (withResetChecked) {
                    dateObject.isSelected = true
                }
                wrapperList.add(ListItemWrapper(602, dateObject))
            } else {
                // Orders that continue the current day do not have isFirstItemByDate set here, so
                // they keep whatever value the object already holds.
                val isLastItemByDate = items.size >= i + 2 && date != TimeFormatUtil.toTimeString(items[i + 1].orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                val orderListItem = items[i]
                orderListItem.tabType = tabType
                orderListItem.isLastItemByDate = isLastItemByDate
                orderListItem.isEditMode = isEditMode
                if (withResetChecked) {
                    orderListItem.isSelected = true
                }
                wrapperList.add(ListItemWrapper(602, orderListItem))
            }
        }
        dataOfItems.addAll(wrapperList)
        notifyItemInserted(prevSize)
    }

    override fun retain() {
        // Keeps only the entries also found in retainList, in their current order. Positions can
        // shift in any way, so the whole list is refreshed.
        dataOfItems.retainAll(retainList)
        notifyDataSetChanged()
    }

    override fun updateBottomAdd() {
        // Appends a footer with a default Bottom and notifies the position computed after the add.
        dataOfItems.add(ListItemWrapper(100, Bottom()))
        notifyItemInserted(itemCount - 1)
    }

    override fun updateBottomAddNoMoreData() {
        // Reads the final entry. If the list is empty, itemCount - 1 is -1 and the lookup throws.
        val dt: ListItemWrapper = dataOfItems[itemCount - 1] as ListItemWrapper
        // No later page will continue this order's day, so if the final entry is an order it is
        // closed as the last of its day.
        if (dt.obj is OrderListModel.OrderItem) {
            val item = dt.obj as OrderListModel.OrderItem
            item.isLastItemByDate = true
        }
        val bottom: Bottom = Bottom()
        // 5: 더 이상 데이터 없음 상태
        bottom.setStatus(5)
        dataOfItems.add(ListItemWrapper(100, bottom))
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Counts order entries only, skipping footers and other objects. For entries [A, B, footer],
     * looking up B returns 1. If several orders match, the last one wins; if none match, the
     * result is 0, the same as for the first order.
     */
    fun getOrderListIndex(item: OrderListModel.OrderItem): Int {
        var count = 0
        var targetIndex = 0
        for (`object` in dataOfItems) {
            val dt = `object` as ListItemWrapper
            if (dt.obj is OrderListModel.OrderItem) {
                val orderItem = dt.obj as OrderListModel.OrderItem
                if (item.ordernum == orderItem.ordernum) {
                    targetIndex = count
                }
                count++
            }
        }
        return targetIndex
    }

    /**
     * Collects order entries in list order and skips every other wrapper.
     */
    fun getArrayListTypeResultJDomeOrderItem(): ArrayList<OrderListModel.OrderItem> {
        val items: ArrayList<OrderListModel.OrderItem> = ArrayList()
        for (`object` in dataOfItems) {
            val dt = `object` as ListItemWrapper
            if (dt.obj is OrderListModel.OrderItem) {
                items.add(dt.obj as OrderListModel.OrderItem)
            }
        }
        return items
    }

    /**
     * Rebuilt from dataOfItems on each access, so it reflects current isSelected flags.
     */
    private val selectedOrders: ArrayList<OrderListModel.OrderItem>
        get() {
            val selectedOrders = ArrayList<OrderListModel.OrderItem>()
            for (`object` in dataOfItems) {
                val dt = `object` as ListItemWrapper
                if (dt.obj is OrderListModel.OrderItem) {
                    val item: OrderListModel.OrderItem = dt.obj as OrderListModel.OrderItem
                    if (item.isSelected) {
                        selectedOrders.add(item)
                    }
                }
            }
            return selectedOrders
        }

    /**
     * 선택된 항목 중 지정 상태가 아닌 항목 수
     */
    fun getSelectedItemCount(): Int {
        var count = 0
        for (`object` in dataOfItems) {
            val dt = `object` as ListItemWrapper
            if (!(dt.obj is OrderListModel.OrderItem)) {
                continue
            }
            val orderItem = dt.obj as OrderListModel.OrderItem
            // An order counts only if it is selected and its status differs from the string
            // decodeString returns. The decode runs once per order entry.
            if (orderItem.isSelected && orderItem.status != decodeString(charArrayOf(), ViewConfiguration.getTapTimeout() shr 16).intern()) {
                count++
            }
        }
        return count
    }

    /**
     * 지정 상태가 아닌 전체 항목 수
     */
    fun getAllItemCount(): Int {
        var count = 0
        for (`object` in dataOfItems) {
            val dt = `object` as ListItemWrapper
            if (!(dt.obj is OrderListModel.OrderItem)) {
                continue
            }
            val orderItem = dt.obj as OrderListModel.OrderItem
            // Same status test as getSelectedItemCount, but without the selection condition.
            if (orderItem.status != decodeString(charArrayOf(), (Process.getThreadPriority(0) + 20) shr 6).intern()) {
                count++
            }
        }
        return count
    }

    fun updateSelectedItemsStatus(newStatus: String) {
        // Advanced for every entry, including non-order ones, so it tracks each order's index
        // within dataOfItems.
        var targetIndex = 0
        for (`object` in dataOfItems) {
            val dt = `object` as ListItemWrapper
            if (dt.obj is OrderListModel.OrderItem) {
                val item = dt.obj as OrderListModel.OrderItem
                // Matches by ordernum against the set saved by the getOrdernums methods and stops
                // at the first hit.
                for (it in selectedItems) {
                    if (it.ordernum == item.ordernum) {
                        with(item) {
                            status = newStatus
                            // reviewAvailable is switched on only for the one decoded status; any
                            // other status leaves it unchanged.
                            if (newStatus == decodeString(charArrayOf(), View.MeasureSpec.getSize(0)).intern()) {
                                reviewAvailable = true
                            }
                            // Passes the item as a payload so the row can be partially rebound.
                            notifyItemChanged(targetIndex, this)
                        }
                        break
                    }
                }
            }
            targetIndex++
        }
    }

    /**
     * Replaces the selection with this single order, so a following updateSelectedItemsStatus
     * affects only it. Returns a list holding its one ordernum.
     */
    fun getOrdernums(item: OrderListModel.OrderItem): ArrayList<Long> {
        selectedItems.clear()
        selectedItems.add(item)
        val ordernums = ArrayList<Long>()
        for (selectedItem in selectedItems) {
            ordernums.add(selectedItem.ordernum)
        }
        return ordernums
    }

    /**
     * Snapshots the currently selected orders, so later selection changes do not alter which
     * orders the next status update touches.
     */
    fun getOrdernumsWithSelectedOrders(): ArrayList<Long> {
        selectedItems.clear()
        selectedItems.addAll(selectedOrders)
        val ordernums = ArrayList<Long>()
        for (selectedItem in selectedItems) {
            ordernums.add(selectedItem.ordernum)
        }
        return ordernums
    }

    fun updateChatCount(opponentId: String) {
        dataOfItems.forEachIndexed { index, `object` ->
            val dt = `object` as ListItemWrapper
            // Rows are identified by wrapper type 602 rather than an instance check. Every order
            // whose rsIdx, as text, equals opponentId has its unread count reset and its row
            // refreshed.
            if (dt.type == 602) {
                val item = dt.obj as OrderListModel.OrderItem
                if (item.rsIdx.toString() == opponentId) {
                    item.chatRoomUnreadCount = 0
                    updateItem(index)
                }
            }
        }
    }

    fun updateReview(rsIdx: Long, review: OrderReview) {
        dataOfItems.forEachIndexed { index, `object` ->
            val dt = `object` as ListItemWrapper
            // Every order with a matching rsIdx gets the same review object.
            if (dt.type == 602) {
                val item = dt.obj as OrderListModel.OrderItem
                if (item.rsIdx == rsIdx) {
                    item.review = review
                    updateItem(index)
                }
            }
        }
    }

    companion object {
        const val STATUS_NEW_ORDER = ""

        private val NAME_BYTES = byteArrayOf()
        /**
         * decodeString reads this key. It is assigned in the companion init, which runs before any
         * companion method can be called.
         */
        private var remoteKey: Long = 0L

        init {
            initRemoteKey()
        }

        private fun initRemoteKey() {
            remoteKey = -2866172882880082697L
        }

        // 암호화된 문자 배열을 복호화
        private fun decodeString(chars: CharArray, offset: Int): String {
            // Holds the loop cursor: position walks the decoded array, and index is position minus
            // 4.
            val state = CharDecoderState()
            val decoded = CharDecoderState.decode(remoteKey xor 0x390da7e8a1c275ddL, chars, offset)
            state.position = 4
            // The first four decoded chars are a header. Each later char is XORed with the header
            // char at position % 4, then passed with its index and the key to a static method
            // found by reflection. That method's result replaces the char.
            while (state.position < decoded.size) {
                state.index = state.position - 4
                val position = state.position
                val value = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = remoteKey
                try {
                    // The method is first looked up in ReflectionCache and resolved only on a
                    // miss.
                    var method = ReflectionCache.getCached(-1127373348)
                    if (method == null) {
                        val resolveId = 171 - View.combineMeasuredStates(0, 0)
                        val resolveChar = (TextUtils.indexOf("", "", 0) + 4298).toChar()
                        val resolveLength = 4 - TextUtils.indexOf("", '0', 0)
                        val keyByte = NAME_BYTES[2]
                        val negated = (-keyByte).toByte()
                        method = ReflectionCache.resolve(
                            resolveId, resolveChar, resolveLength, -763884065, false,
                            decodeName((keyByte - 1).toByte(), negated.toShort(), (negated + 1).toByte().toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The invoked method must return a Char, which is written back in place.
                    decoded[position] = (method as Method).invoke(null, value, index, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause so callers see the invoked method's own
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                try {
                    // The loop body never advances state.position itself; only this call, which
                    // receives the state object, can move it toward the loop's end.
                    var method = ReflectionCache.getCached(1520872728)
                    if (method == null) {
                        val resolveId = Drawable.resolveOpacity(0, 0) + 221
                        val resolveChar = (ExpandableListView.getPackedPositionChild(0L) + 31429).toChar()
                        val resolveLength = View.getDefaultSize(0, 0) + 5
                        val keyByte = NAME_BYTES[2]
                        method = ReflectionCache.resolve(
                            resolveId, resolveChar, resolveLength, 873661723, false,
                            decodeName((keyByte - 1).toByte(), (-keyByte).toByte().toShort(), keyByte.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars from the result.
            return String(decoded, 4, decoded.size - 4)
        }

        // 바이트 테이블로부터 메서드 이름을 만듦
        private fun decodeName(b1: Byte, s: Short, s1: Short): String {
            // Reading of the table starts at s + 5, because index is incremented before its first
            // use.
            var index = s + 4
            // The first byte is 104 - 2 * s1. Each following byte is the previous value minus the
            // next table byte.
            var value = 104 - s1 * 2
            val doubled = b1 * 2
            val bytes = NAME_BYTES
            // Output length is 1 - 2 * b1, and the loop returns at pos == -2 * b1. For example, b1
            // = -2 gives 5 bytes and stops at pos 4.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos = 0
            while (true) {
                result[pos] = value.toByte()
                index++
                if (pos == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                pos++
                value = -bytes[index] + value
            }
        }
    }

    init {
        // Registers view type 602, the type every order wrapper uses, with its layout and view
        // holder.
        manager.addType(602, ResourceIds.layout.viewholder_dome_order_list_item, DomeOrderListPage1ItemViewHolder::class.java)
        orderListTopItem = OrderListTopItemHolder()
    }
}
