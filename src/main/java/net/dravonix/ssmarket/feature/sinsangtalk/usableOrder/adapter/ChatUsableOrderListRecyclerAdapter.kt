/*
 * Builds the rows of a paged usable-order list: one top row, a row for each order, and a date
 * header wherever the order day changes. setDataOfItems appends each page to dataOfItems. It
 * compares days as yyyy.MM.dd strings in Asia/Seoul time. checkSameOrderDate looks at headers that
 * are already present, so a page that starts on the previous page's last day gets no second
 * header. No-data and error statuses show a status message.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderVoid
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.viewholder.ChatUsableOrderDateViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.viewholder.ChatUsableOrderViewHolder
import app.network.AppResources3
import app.network.OrderList
import x.OrderList.OrderItem
import x.RecyclerItem

class ChatUsableOrderListRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    init {
        // Item types: 106 = top row, 105 = order row, 101 = date header
        with(manager) {
            addType(106, AppResources3.layout.chatting_usable_order_top_item, ViewHolderVoid::class.java)
            addType(105, AppResources3.layout.chatting_usable_order_item, ChatUsableOrderViewHolder::class.java)
            addType(101, AppResources3.layout.chatting_usable_order_date_item, ChatUsableOrderDateViewHolder::class.java)
        }
    }

    /**
     * No-data and error are handled the same way: retain, then add a message row for the status.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    fun setDataOfItems(result: OrderList) = with(result) {
        // The item count before anything is appended is the position where the new rows begin.
        val insertItemCount = this@ChatUsableOrderListRecyclerAdapter.itemCount
        // For the first page, the list is reset so that it holds only the top row (type 106).
        if (this@ChatUsableOrderListRecyclerAdapter.isItemsEmpty) {
            dataOfItems.clear()
            dataOfItems.add(RecyclerItem(106, null))
        }

        mutableListOf<RecyclerItem>().run {
            items.forEachIndexed { index: Int, orderItem: OrderItem ->
                if (index == 0) {
                    // The first order of a page is checked against every existing header, not
                    // against the row before it. For example, if the last page ended with orders
                    // from day D and this page starts on day D, no header is added.
                    if (!checkSameOrderDate(orderItem)) {
                        add(
                            RecyclerItem(
                                101,
                                TimeFormatUtil.toTimeString(orderItem.createdAt, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                            )
                        )
                    }
                } else {
                    // Later orders get a header only when their day differs from the order just
                    // before them. A page with orders on two days therefore yields a header, its
                    // orders, then a second header and its orders.
                    if (TimeFormatUtil.toTimeString(orderItem.createdAt, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")) !=
                        TimeFormatUtil.toTimeString(items[index - 1].createdAt, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                    ) {
                        add(
                            RecyclerItem(
                                101,
                                TimeFormatUtil.toTimeString(orderItem.createdAt, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                            )
                        )
                    }
                }
                add(
                    RecyclerItem(
                        105,
                        orderItem
                    )
                )
            }

            // data add to target
            dataOfItems.addAll(this)
        }

        // notifyItemInserted is given the start position that was saved before the rows were
        // appended.
        notifyItemInserted(insertItemCount)
    }

    /**
     * Returns true when any type-101 row already holds the same formatted day as the order. Header
     * rows are expected to carry that day as a String, and it returns false when there are no
     * headers.
     */
    private fun checkSameOrderDate(orderItem: OrderItem): Boolean {
        dataOfItems.forEach { row ->
            if (row.type == 101) {
                TimeFormatUtil.toTimeString(orderItem.createdAt, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")).run {
                    if (this == row.data as String) {
                        return true
                    }
                }
            }
        }
        return false
    }

}
