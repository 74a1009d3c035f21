/*
 * Builds the rows of the chat's usable-order list: one top row, then order rows grouped under date
 * headers. Each batch passed to setDataOfItems is appended after the existing rows. The top row is
 * added only while the list holds no items. A header goes in wherever an order's day, formatted as
 * yyyy.MM.dd in Seoul time, differs from the day before it. The no-data and error paths both call
 * retain before adding the status message.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.viewholder.ChatUsableOrderDateViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.viewholder.ChatUsableOrderViewHolder
import x.AdapterItem
import app.network.OrderList4 as OrderItems
import net.dravonix.ssmarket.R
/**
 * 채팅 주문 목록 리사이클러뷰 어댑터 클래스
 */
class ChatUsableOrderListRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(
    context,
    onRefreshListener,
    listener
) {
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Maps each row type to its layout and view holder; setDataOfItems and checkSameOrderDate use
     * the same numbers, so all of them must change together.
     */
    init {
        // view types: 106 top, 105 order, 101 order date
        with(manager) {
            addType(106, R.layout.chatting_usable_order_top_item, ViewHolderVoid::class.java)
            addType(105, R.layout.chatting_usable_order_item, ChatUsableOrderViewHolder::class.java)
            addType(
                101,
                R.layout.chatting_usable_order_date_item,
                ChatUsableOrderDateViewHolder::class.java
            )
        }
    }

    /////////////////////////////////// data section ///////////////////////////////////

    /**
     * 주문 목록 데이터 설정 함수
     * @param data [OrderItems]
     */
    fun setDataOfItems(data: OrderItems) {
        val position = itemCount
        // On the first batch the list is cleared and one top row is placed first, so the top row
        // appears only once.
        if (isItemsEmpty()) {
            dataOfItems.clear()

            // set top holder
            dataOfItems.add(AdapterItem(106, null))
        }

        // New rows are gathered here and appended only after the loop, so checkSameOrderDate sees
        // earlier batches but not this one.
        val list = ArrayList<AdapterItem>()
        for ((i, e) in data.items.withIndex()) {

            // The first order of a batch is checked against headers already in the list: if an
            // earlier batch already has a header for that day, no second header is added and the
            // order joins that day's group.
            if (i == 0) {
                if (!checkSameOrderDate(e)) {
                    val date = TimeFormatUtil.toTimeString(
                        e.orderDate, "yyyy.MM.dd",
                        Locale.US, TimeZone.getTimeZone("Asia/Seoul")
                    )
                    list.add(AdapterItem(101, date))
                }
            } else {
                // Comparing formatted day strings groups orders by calendar day in Seoul time,
                // ignoring the time of day; orders A and B on one day and C on the next give
                // header, A, B, header, C.
                val d1 = TimeFormatUtil.toTimeString(
                    e.orderDate, "yyyy.MM.dd",
                    Locale.US, TimeZone.getTimeZone("Asia/Seoul")
                )

                val d2 = TimeFormatUtil.toTimeString(
                    data.items[i - 1].orderDate, "yyyy.MM.dd",
                    Locale.US, TimeZone.getTimeZone("Asia/Seoul")
                )

                if (d1 != d2) {
                    val date = TimeFormatUtil.toTimeString(
                        e.orderDate, "yyyy.MM.dd",
                        Locale.US, TimeZone.getTimeZone("Asia/Seoul")
                    )
                    list.add(AdapterItem(101, date))
                }
            }

            // set item - OrderItems.Item()
            list.add(AdapterItem(105, e))

        }

        dataOfItems.addAll(list)

        notifyItemInserted(position)
    }

    // true when a date header for the item's order date is already in the list
    private fun checkSameOrderDate(items: OrderItems.OrderItem): Boolean {
        // Scans every row from earlier batches and returns at the first header whose date matches.
        for (e in dataOfItems) {
            if (e.type == 101) {
                val date = TimeFormatUtil.toTimeString(
                    items.orderDate, "yyyy.MM.dd",
                    Locale.US, TimeZone.getTimeZone("Asia/Seoul")
                )

                // Date header rows built in setDataOfItems always hold the formatted String, so
                // the cast holds for them.
                if (date == e.obj as String)
                    return true
            }
        }
        return false
    }

}
