/*
 * Shows dome orders in a list with a top header row followed by order rows, on a base adapter that
 * appends a bottom status row. Rows of type 600 are the header, 602 are plain orders and 603 use
 * the prepay view holder on the same layout. The header entry is stored in retainList, so retain()
 * cuts the list back to the header alone before a no-data or error message is shown. Each
 * setDataOfItems call appends one page of results and puts the header in first if the list is
 * empty.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.viewholder.DomeOrderListSSDItemForPrepayViewHolder
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.viewholder.DomeOrderListSSDItemViewHolder
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.viewholder.DomeOrderListSSDTopItemViewHolder
import app.network.OrderList6 as DomeOrderResponse
import x.RecyclerItem as ListItem
import app.network.OrderList5 as OrderListResponse
import net.dravonix.ssmarket.R
import x.TopItemData

class DomeOrderListSSDRecyclerAdapter(
    context: Context,
    refreshListener: SwipeRefreshLayout.OnRefreshListener?,
    recyclerListener: RecyclerListener,
    private val domeNewOrderCountSSD: StateFlow<Int>
) : MyRecyclerAdapterWithBottom(context, refreshListener, recyclerListener) {

    val orderListTopItem = TopItemData()
    /**
     * One shared header entry wraps orderListTopItem, so retainAll and updateTop always refer to
     * this same object.
     */
    private val itemForRecyclerTop = ListItem(600, orderListTopItem)

    init {
        manager.run {
            addType(
                600,
                R.layout.dome_orderlist_top_item,
                DomeOrderListSSDTopItemViewHolder::class.java
            )
            addType(
                602,
                R.layout.viewholder_dome_order_list_item,
                DomeOrderListSSDItemViewHolder::class.java
            )
            addType(
                603,
                R.layout.viewholder_dome_order_list_item,
                DomeOrderListSSDItemForPrepayViewHolder::class.java
            )
        }
        // Being in retainList keeps the header when retain() clears the other rows.
        retainList.add(itemForRecyclerTop)
    }

    /**
     * Only the header view holder receives the new-order count flow; every other holder is bound
     * as the base class does it.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onPreBindViewHolder(viewHolder, position)

        (viewHolder as? DomeOrderListSSDTopItemViewHolder)?.domeNewOrderCountSSD = domeNewOrderCountSSD
    }


    /**
     * If anything besides the retained rows is present, for example the header plus 10 orders,
     * retain() shrinks the list back to the header before the message is added.
     */
    override fun updateMessageNoData(status: Int) {
        if (dataOfItems.size != retainList.size) retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        if (dataOfItems.size != retainList.size) retain()
        addMessage(status)
    }

    /**
     * Appends a bottom row of type 100 with status 5 after the last row and reports the insertion
     * at the new last position.
     */
    override fun updateBottomAddNoMoreData() {
        val bottom = Bottom()
        bottom.status = 5
        dataOfItems.add(ListItem(100, bottom))
        notifyItemInserted(itemCount - 1)
    }

    fun setDataOfItems(response: OrderListResponse) {
        // The count before anything is appended is taken as the insertion start; with an empty
        // list and 3 orders it is 0, and the list ends with the header plus 3 rows.
        val startPosition = itemCount

        // The header goes in first, so it sits at position 0 whenever rows are built from an empty
        // list.
        if (isItemsEmpty()) {
            dataOfItems.add(itemForRecyclerTop)
        }
        var dataItems: MutableList<ListItem>? = ArrayList()
        var listItem: ListItem
        for (item in response.items) {
            listItem = ListItem(602, item)
            dataItems!!.add(listItem)
        }
        dataOfItems.addAll(dataItems!!)
        notifyItemInserted(startPosition)
    }

    fun setDataOfItems(response: DomeOrderResponse) {
        val startPosition = itemCount

        if (isItemsEmpty()) {
            dataOfItems.add(itemForRecyclerTop)
        }
        var dataItems: MutableList<ListItem>? = ArrayList()
        var listItem: ListItem
        for (item in response.items) {
            listItem = ListItem(603, item)
            dataItems!!.add(listItem)
        }
        dataOfItems.addAll(dataItems!!)
        notifyItemInserted(startPosition)
    }


    /**
     * Adding the header to an empty list before retainAll makes sure the result still holds the
     * header, because retainAll can only remove entries.
     */
    override fun retain() {
        if (isItemsEmpty()) {
            dataOfItems.add(itemForRecyclerTop)
        }
        dataOfItems.retainAll(retainList)
        notifyDataSetChanged()
    }

    /**
     * Collects the payload of every row whose object is an OrderListResponse.OrderItem, in list
     * order, skipping the header, message and bottom rows.
     */
    fun getArrayListTypeResultJDomeSSDOrderListItem(): ArrayList<OrderListResponse.OrderItem> {
        val reserveListArray = ArrayList<OrderListResponse.OrderItem>()
        for (item in dataOfItems) {
            if (item.obj is OrderListResponse.OrderItem) {
                val reserveListItem =
                    item.obj as OrderListResponse.OrderItem?
                reserveListArray.add(reserveListItem!!)
            }
        }
        return reserveListArray
    }

    /**
     * The header is first whenever it is present, so refreshing position 0 redraws it with the new
     * noData flag.
     */
    fun updateTop(isNodata: Boolean) {
        orderListTopItem.noData = isNodata
        updateItem(0)
    }
}
