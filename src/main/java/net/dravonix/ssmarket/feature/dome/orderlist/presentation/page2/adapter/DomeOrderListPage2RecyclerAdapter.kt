/*
 * Shows orders in a RecyclerView with one top item, order rows and a footer. A single top wrapper
 * is kept in retainList and is inserted first whenever data is added to an empty list. Before a
 * no-data or error message is shown, retain() trims the list back to that wrapper. Regular orders
 * are wrapped as type 602 and prepay orders as type 603, and both use the same row layout.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.viewholder.DomeOrderListPage2ItemForPrepayViewHolder
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.viewholder.DomeOrderListPage2ItemViewHolder
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.viewholder.DomeOrderListPage2TopItemViewHolder

import x.DomeOrderListResponse
import x.InvokeResult
import x.ListItemWrapper
import app.network.OrderList
import x.OrderListTopItemHolder
import x.ResourceIds

class DomeOrderListPage2RecyclerAdapter(
    context: Context,
    listener: SwipeRefreshLayout.OnRefreshListener?,
    recyclerListener: RecyclerListener,
    private val domeNewOrderCountSSD: InvokeResult<Int>
) : MyRecyclerAdapterWithBottom(context, listener, recyclerListener) {

    init {
        // The type numbers registered here must match the ones used in the ListItemWrapper calls
        // below.
        manager.addType(600, ResourceIds.layout.dome_orderlist_top_item, DomeOrderListPage2TopItemViewHolder::class.java)
        manager.addType(602, ResourceIds.layout.viewholder_dome_order_list_item, DomeOrderListPage2ItemViewHolder::class.java)
        manager.addType(603, ResourceIds.layout.viewholder_dome_order_list_item, DomeOrderListPage2ItemForPrepayViewHolder::class.java)
    }

    val orderListTopItem = OrderListTopItemHolder()

    /**
     * The same instance goes into both retainList and dataOfItems, so retainAll keeps it.
     */
    private val itemForRecyclerTop = ListItemWrapper(600, orderListTopItem)

    init {
        retainList.add(itemForRecyclerTop)
    }

    override fun onPreBindViewHolder(baseHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onPreBindViewHolder(baseHolder, position)

        // The top holder receives the new-order count on every bind, not only when it is created.
        if (baseHolder is DomeOrderListPage2TopItemViewHolder) {
            baseHolder.setDomeNewOrderCountSSD(domeNewOrderCountSSD)
        }
    }

    override fun updateMessageNoData(status: Int) {
        // If the list holds anything besides the retained top item, such as rows or an earlier
        // message, it is cut back first. This stops messages from piling up under old rows.
        if (dataOfItems.size != retainList.size) {
            retain()
        }

        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        if (dataOfItems.size != retainList.size) {
            retain()
        }

        addMessage(status)
    }

    // 데이터 세팅
    fun setDataOfItems(items: DomeOrderListResponse) {
        // The notify position is taken before any add. For example, on an empty list it is 0, and
        // after that the top item and three rows give four entries.
        val previousSize = itemCount

        if (isItemsEmpty) {
            dataOfItems.add(itemForRecyclerTop)
        }

        val list = ArrayList<ListItemWrapper>()
        items.items.forEach {
            list.add(ListItemWrapper(602, it))
        }

        dataOfItems.addAll(list)

        // Only one insertion is reported, at previousSize, even though several rows may have been
        // added.
        notifyItemInserted(previousSize)
    }

    fun setDataOfItems(items: OrderList) {
        val previousSize = itemCount

        if (isItemsEmpty) {
            dataOfItems.add(itemForRecyclerTop)
        }

        val list = ArrayList<ListItemWrapper>()
        items.items.forEach {
            // Prepay rows use type 603, so they bind to the prepay view holder.
            list.add(ListItemWrapper(603, it))
        }

        dataOfItems.addAll(list)

        notifyItemInserted(previousSize)
    }

    override fun updateBottomAddNoMoreData() {
        val bottom = Bottom()
        bottom.status = 5

        // A footer of type 100 is appended at the end, and its position is reported as the last
        // index.
        dataOfItems.add(ListItemWrapper(100, bottom))
        notifyItemInserted(itemCount - 1)
    }

    override fun retain() {
        // On an empty list the top item is added first, so after retainAll the list is [top]
        // rather than empty.
        if (isItemsEmpty) dataOfItems.add(itemForRecyclerTop)

        dataOfItems.retainAll(retainList)
        notifyDataSetChanged()
    }

    fun getArrayListTypeResultJDomeSSDOrderListItem(): ArrayList<DomeOrderListResponse.DomeOrderItem> {
        val items = ArrayList<DomeOrderListResponse.DomeOrderItem>()

        // Only objects of type DomeOrderItem are collected, in list order, and every other wrapped
        // object is skipped.
        dataOfItems.forEach {
            val obj = it.obj
            if (obj is DomeOrderListResponse.DomeOrderItem) items.add(obj)
        }

        return items
    }

    fun updateTop(isNoData: Boolean) {
        orderListTopItem.noData = isNoData
        // Position 0 holds the top item, because it is always inserted first.
        updateItem(0)
    }
}
