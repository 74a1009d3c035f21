/*
 * Turns paged order data into list rows of view type 602, grouped by order date, and appends
 * type-100 bottom rows for loading and end-of-data states. The date field carries across calls to
 * setDataOfItems, so a new page keeps grouping against the last date already shown. selectedItems
 * is shared state: getOrdernums or getOrdernumsWithSelectedOrders fills it, and
 * updateSelectedItemsStatus later reads it, so one of those must run first. Some status
 * comparisons use text that decodeChars rebuilds from charTable through reflectively loaded helper
 * methods.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.viewholder.DomeOrderListSTOItemViewHolder
import app.network.DecodeState as IndexCounter
import app.network.MyReview as OrderReview
import app.network.OrderResponse.OrderFilter
import app.network.OrderResponse.OrderItem
import x.RecyclerItem as ListItem
import x.ReflectionLookup
import x.TopItemData
import net.dravonix.ssmarket.R

/**
 * Adds order-row handling on top of MyRecyclerAdapterWithBottom, which supplies dataOfItems,
 * retainList, manager, addMessage and updateItem.
 */
class DomeOrderListSTORecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    companion object {
        /**
         * Passed unchanged as the third argument to the mixing method in decodeChars.
         */
        private val readKey: Long = -2315622856464369122L
        /**
         * Read by methodName, starting at index 4 - start*4, when a name is longer than one
         * character.
         */
        private val encodedBytes = ByteArray(0)
        /**
         * Read by decodeChars at offset + position for each character it rebuilds.
         */
        private val charTable = CharArray(0)

        const val STATUS_NEW_ORDER = "" // 새로운_주문

        // Builds the name of a reflectively looked-up helper method
        private fun methodName(start: Int, sizeKey: Int, valueKey: Int): String {
            // Each character after the first comes from the running value minus the next byte.
            // With sizeKey 0, length is 1, so the loop writes one character and breaks before
            // reading encodedBytes.
            var index = 3 - start * 4
            val length = 1 - sizeKey * 3
            var value = 103 - valueKey
            val chars = CharArray(length)
            var i = 0
            // The first character is written before the length check, so length must be at least
            // 1.
            while (true) {
                chars[i] = (value and 0xFF).toChar()
                if (++i == length) break
                index++
                value = -encodedBytes[index] + value
            }
            return String(chars)
        }
    }

    /**
     * Holds the last formatted order date, so it keeps its value across pages and is not reset
     * here.
     */
    private var date: String = ""
    private val orderListTopItem = TopItemData()
    /**
     * Replaced by the getOrdernums methods and read by updateSelectedItemsStatus.
     */
    private val selectedItems = ArrayList<OrderItem>()

    init {
        // Maps view type 602 to the order row layout and view holder used for every order row
        // added below.
        manager.addType(602, R.layout.viewholder_dome_order_list_item, DomeOrderListSTOItemViewHolder::class.java)
    }

    fun setDataOfItems(orderItemList: List<OrderItem>, isEditMode: Boolean, isAllSelected: Boolean, tabType: OrderFilter) {
        // Captured before appending, so it is the adapter position of the first new row.
        val preSize = itemCount
        val orderItemListNew: MutableList<ListItem> = java.util.ArrayList()

        for (i in orderItemList.indices) {
            // A change in the Seoul-zone day string starts a new date group, and this item becomes
            // its first row.
            if (date != TimeFormatUtil.toTimeString(orderItemList[i].orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))) {
                date = TimeFormatUtil.toTimeString(orderItemList[i].orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

                // size >= i + 2 means a next item exists. The flag is true when that item falls on
                // another day. Example: days A, A, B give index 0 first only, index 1 last only,
                // and index 2 first but not yet last because it has no successor.
                val isDecoration: Boolean = if (orderItemList.size >= i + 2) {
                    date != TimeFormatUtil.toTimeString(orderItemList[i + 1].orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                } else false

                orderItemList[i].tabType = tabType
                orderItemList[i].isFirstItemByDate = true
                orderItemList[i].isLastItemByDate = isDecoration
                orderItemList[i].isEditMode = isEditMode
                // Selection is only ever set to true here and is never cleared, so items that are
                // already selected stay selected.
                if (isAllSelected) {
                    orderItemList[i].isSelected = true
                }

                orderItemListNew.add(ListItem(602, orderItemList[i]))
            } else {
                // A same-day item keeps its existing isFirstItemByDate value and only refreshes
                // the last-of-day flag.
                val isDecoration: Boolean = if (orderItemList.size >= i + 2) {
                    date != TimeFormatUtil.toTimeString(orderItemList[i + 1].orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                } else false

                orderItemList[i].tabType = tabType
                orderItemList[i].isLastItemByDate = isDecoration
                orderItemList[i].isEditMode = isEditMode
                if (isAllSelected) {
                    orderItemList[i].isSelected = true
                }

                orderItemListNew.add(ListItem(602, orderItemList[i]))
            }

        }

        // Rows are appended, so earlier pages stay in place.
        dataOfItems.addAll(orderItemListNew)
        notifyItemInserted(preSize)
    }

    // Decodes an encoded string literal from charTable into resultHolder[0]
    private fun decodeChars(length: Int, key: Char, offset: Int, resultHolder: Array<Any?>) {
        try {
            val counter = IndexCounter()
            val baseValues = LongArray(length)
            counter.index = 0
            // Nothing in this loop changes counter.index except the reflected advance call, so
            // that call is what ends the loop.
            while (counter.index < length) {
                val position = counter.index
                val characterValue = charTable[offset + counter.index]
                val charMethod = ReflectionLookup.getCachedMethod(-965429412)
                    ?: ReflectionLookup.loadMethod(55908.toChar(), 5, 121, -1477758666, false, methodName(0, 0, encodedBytes.size),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                val mixedValue = (charMethod as Method).invoke(null, characterValue.code) as Long
                val mixMethod = ReflectionLookup.getCachedMethod(-353804720)
                    ?: ReflectionLookup.loadMethod(49893.toChar(), 5, 141, -1955145670, false, methodName(0, 0, 3),
                        arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                baseValues[position] = (mixMethod as Method).invoke(null, mixedValue, counter.index.toLong(), readKey, key.code) as Long
                val advanceMethod = ReflectionLookup.getCachedMethod(674604813)
                    ?: ReflectionLookup.loadMethod(55908.toChar(), 5, 121, 1235886439, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                (advanceMethod as Method).invoke(null, counter, counter)
            }

            val charArray = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                charArray[counter.index] = baseValues[counter.index].toInt().toChar()
                val advanceMethod = ReflectionLookup.getCachedMethod(674604813)
                    ?: ReflectionLookup.loadMethod(55908.toChar(), 5, 121, 1235886439, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                (advanceMethod as Method).invoke(null, counter, counter)
            }
            resultHolder[0] = String(charArray)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is rethrown when one exists.
            throw e.cause ?: e
        }
    }

    override fun updateBottomAdd() {
        // Type 100 marks a bottom row. The new row sits at the last position.
        dataOfItems.add(ListItem(100, Bottom()))
        notifyItemInserted(itemCount - 1)
    }

    override fun updateBottomAddNoMoreData() {
        // Requires at least one row. The last order row had no successor when it was added, so its
        // last-of-day flag is set here.
        val lastItem = dataOfItems[itemCount - 1] as ListItem
        if (lastItem.obj is OrderItem) (lastItem.obj as OrderItem).isLastItemByDate = true

        val bottom = Bottom()
        // The bottom row for the no-more-data state carries status 5.
        bottom.status = 5

        dataOfItems.add(ListItem(100, bottom))
        notifyItemInserted(itemCount - 1)
    }

    override fun retain() {
        // Drops every row not in retainList and redraws the whole list.
        dataOfItems.retainAll(retainList)
        notifyDataSetChanged()
    }

    override fun updateMessageNoData(status: Int) {
        // Equal sizes are taken to mean only retained rows remain, so the reset and the full
        // redraw are skipped.
        if (dataOfItems.size == retainList.size) {
            addMessage(status)
            return
        }

        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        if (dataOfItems.size == retainList.size) {
            addMessage(status)
            return
        }

        retain()
        addMessage(status)
    }


    /**
     * Collects order payloads in list order and skips bottom rows.
     */
    fun getArrayListTypeResultJDomeOrderItem(): ArrayList<OrderItem> {
        val orderItems = ArrayList<OrderItem>()
        for (orderItem in dataOfItems) {
            if (orderItem.obj is OrderItem) orderItems.add(orderItem.obj as OrderItem)
        }
        return orderItems
    }

    private fun getSelectedOrders(): ArrayList<OrderItem> {
        val selectedOrders = ArrayList<OrderItem>()
        for (item in dataOfItems) {
            if (item.obj is OrderItem) {
                val orderItem = item.obj as OrderItem
                if (orderItem.isSelected) {
                    selectedOrders.add(orderItem)
                }
            }
        }
        return selectedOrders
    }

    /**
     * Counts selected orders whose status differs from a 4-character string decoded from charTable
     * offset 0. The string is decoded again for each selected item.
     */
    fun getSelectedItemCount(): Int {
        var cnt = 0
        for (orderItem in dataOfItems) {
            if (orderItem.obj is OrderItem) {
                val item = orderItem.obj as OrderItem
                if (item.isSelected) {
                    val resultHolder = arrayOfNulls<Any>(1)
                    decodeChars(4, 0.toChar(), 0, resultHolder)
                    if (item.status != (resultHolder[0] as String).intern()) cnt++
                }
            }
        }
        return cnt
    }

    /**
     * Same status filter as getSelectedItemCount, but selection is ignored.
     */
    fun getAllItemCount(): Int {
        var cnt = 0
        for (orderItem in dataOfItems) {
            if (orderItem.obj is OrderItem) {
                val item = orderItem.obj as OrderItem
                val resultHolder = arrayOfNulls<Any>(1)
                decodeChars(4, 0.toChar(), 0, resultHolder)
                if (item.status != (resultHolder[0] as String).intern()) cnt++
            }
        }
        return cnt
    }

    /**
     * Returns the position among order rows only, not the adapter position. If several rows share
     * an ordernum, the last match wins, and 0 comes back when none match. Example: rows order1,
     * order2, bottom with order2 give 1.
     */
    fun getOrderListIndex(orderItem: OrderItem): Int {
        var index = 0
        var cnt = 0
        for (iterator in dataOfItems) {
            if (iterator.obj is OrderItem) {
                val response = iterator.obj as OrderItem
                if (orderItem.ordernum == response.ordernum) {
                    index = cnt
                }
                cnt++
            }
        }
        return index
    }

    /**
     * index counts every row, so it is the adapter position passed to notifyItemChanged. The new
     * status is set on each row whose ordernum matches an entry in selectedItems.
     */
    fun updateSelectedItemsStatus(newStatus: String) {
        var index = 0
        for (item in dataOfItems) {
            if (item.obj is OrderItem) {
                val orderItem = item.obj as OrderItem
                for (selectedItem in selectedItems) {
                    if (selectedItem.ordernum == orderItem.ordernum) {
                        orderItem.status = newStatus
                        val resultHolder = arrayOfNulls<Any>(1)
                        decodeChars(7, 21358.toChar(), 4, resultHolder)
                        // reviewAvailable becomes true only when newStatus equals the 7-character
                        // string decoded from offset 4 with key 21358. It is never reset to false
                        // here.
                        if (newStatus == (resultHolder[0] as String).intern()) {
                            orderItem.reviewAvailable = true
                        }
                        notifyItemChanged(index, orderItem)
                        break
                    }
                }
            }
            index++
        }
    }

    /**
     * Replaces any earlier selection with just this item, so a later status update touches only
     * it.
     */
    fun getOrdernums(item: OrderItem): java.util.ArrayList<Long> {
        selectedItems.clear()
        selectedItems.add(item)

        val ordernums: java.util.ArrayList<Long> = java.util.ArrayList()
        for (orderItem in selectedItems) {
            ordernums.add(orderItem.ordernum)
        }
        return ordernums
    }

    /**
     * Copies the current selection into selectedItems so that updateSelectedItemsStatus acts on
     * these orders.
     */
    fun getOrdernumsWithSelectedOrders(): java.util.ArrayList<Long> {
        selectedItems.clear()
        selectedItems.addAll(getSelectedOrders())

        val ordernums: java.util.ArrayList<Long> = java.util.ArrayList()
        for (item in selectedItems) ordernums.add(item.ordernum)
        return ordernums
    }

    fun updateChatCount(opponentId: String) {
        var index = 0
        for (iterator in dataOfItems) {
            // Checking type 602 first keeps bottom rows out of the OrderItem cast.
            if (iterator.type == 602) {
                val orderItem = iterator.obj as OrderItem
                // Matches by the row's rsIdx text, and every matching row is reset.
                if (orderItem.rsIdx.toString() == opponentId) {
                    orderItem.chatRoomUnreadCount = 0
                    updateItem(index)
                }
            }
            index++
        }
    }

    /**
     * Sets the same review on every order row whose rsIdx equals buyerId, then refreshes each one
     * by adapter position.
     */
    fun updateReview(buyerId: Long, review: OrderReview) {
        var index = 0
        for (iterator in dataOfItems) {
            if (iterator.type == 602) {
                val item = iterator.obj as OrderItem
                if (item.rsIdx == buyerId) {
                    item.review = review
                    updateItem(index)
                }
            }
            index++
        }
    }
}
