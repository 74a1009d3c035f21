/*
 * Backs a delivery list that starts with one top row of type 600 and then has one row of type 602
 * for each DeliveryResult item; init ties each type to its layout and view holder. The top row is
 * put in both dataOfItems and retainList. setDataOfItems fills the rows, selectItem moves the
 * selection mark and getSelectedItemIndex reads it back. A removal that leaves no delivery row
 * shows the no-data message.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.delivery.presentation.list.holder.SomeDeliveryItemViewHolder
import net.dravonix.ssmarket.feature.some.delivery.presentation.list.holder.SomeSDeliveryTopViewHolder

import app.network.AppResources4
import x.DeliveryResult
import x.RecyclerItem

class SomeDeliveryRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(
    context,
    onRefreshListener,
    listener
) {
    private val top = RecyclerItem(600, null)
    
    init {
        // These type codes must match the ones given to RecyclerItem below: 602 for delivery rows
        // and 600 for the top row.
        manager.addType(602, AppResources4.LayoutResources.some_delivery_list_item, SomeDeliveryItemViewHolder::class.java)
        manager.addType(600, AppResources4.LayoutResources.some_delivery_list_top, SomeSDeliveryTopViewHolder::class.java)
        
        dataOfItems.add(top)
        retainList.add(top)
    }
    
    /**
     * Calls retain() before appending the delivery rows, then redraws the whole list; an empty
     * result adds no rows.
     */
    fun setDataOfItems(result: DeliveryResult) {
        retain()
        
        val blackSeasonItems = result.items.map { RecyclerItem(602, it) }
        dataOfItems.addAll(blackSeasonItems)
        
        notifyDataSetChanged()
    }
    
    override fun removeItem(position: Int) {
        super.removeItem(position)

        // Equal sizes mean no delivery row is left: removing the only delivery from [top, item]
        // leaves [top], so status 107 is shown.
        if (dataOfItems.size == retainList.size) updateMessageNoData(107)
    }
    
    /**
     * Both message paths call retain() and then addMessage with the status they are given.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }
    
    fun getDeliveryCount(): Int {
        // Counts only delivery rows, so [top, item, item] gives 2.
        return dataOfItems.count { it.type == 602 }
    }

    /**
     * Returns the position of the first selected delivery row, or RecyclerView.NO_POSITION (-1)
     * when no row is selected.
     */
    fun getSelectedItemIndex(): Int {
        for (cf in dataOfItems) {
            val data = cf.data
            if (data is DeliveryResult.Item) {
                if (data.isSelected) return dataOfItems.indexOf(cf)
            }
        }
        return RecyclerView.NO_POSITION
    }

    fun selectItem(index: Int) {
        // The index must point at a delivery row, because its data is cast to DeliveryResult.Item.
        // An already selected row returns early and causes no redraw.
        val selected = dataOfItems[index].data as DeliveryResult.Item	// maybe null
        if (selected.isSelected) return

        for (cf in dataOfItems) {
            val data = cf.data
            if (data is DeliveryResult.Item) {
                // Marks only the row at index, which clears any earlier selection.
                data.isSelected = cf == dataOfItems[index]
            }
        }

        // Redraws every row, so both the old and the new selection update.
        updateRangeAllItems()
    }

}
