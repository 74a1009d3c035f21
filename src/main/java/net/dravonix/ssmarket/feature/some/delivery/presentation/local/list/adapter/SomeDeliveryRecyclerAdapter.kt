/*
 * Shows one header row (type 600) followed by one row per address (type 602). The header goes into
 * both dataOfItems and retainList, and retain() runs before each new list or message. Selection is
 * stored in each Address's selected flag.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AddressList
import net.dravonix.ssmarket.R
import app.network.TypedValue2 as TypedItem
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.viewholder.SomeDeliveryItemViewHolder
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.viewholder.SomeSDeliveryTopViewHolder

class SomeDeliveryRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    private val mTop: TypedItem

    init {
        manager.addType(602, R.layout.some_delivery_list_item, SomeDeliveryItemViewHolder::class.java)
        manager.addType(600, R.layout.some_delivery_list_top, SomeSDeliveryTopViewHolder::class.java)

        // The header row carries no data object, so its obj is null.
        mTop = TypedItem(600, null)
        dataOfItems.add(mTop)
        retainList.add(mTop)
    }

    fun setDataOfItems(result: AddressList) {
        retain()

        val addressList = result.items.map { TypedItem(602, it) }

        dataOfItems.addAll(addressList)

        notifyDataSetChanged()
    }

    override fun removeItem(position: Int) {
        super.removeItem(position)
        // Equal sizes mean only retained rows remain and no address is left, so the no-data
        // message with status 107 replaces them.
        if (dataOfItems.size == retainList.size){
            updateMessageNoData(107)
        }
    }

    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Counts only address rows, so the header and rows of other types are left out.
     */
    fun getDeliveryCount(): Int {
        var count: Int = 0
        dataOfItems.forEach {
            if (it.type == 602)
                count++
        }
        return count
    }

    /**
     * Returns the position of the first address whose selected flag is set, or -1 if none is set.
     * The header is skipped because its obj is not an Address.
     */
    fun getSelectedItemIndex(): Int {
        dataOfItems.forEach { item ->
            (item.obj as? AddressList.Address)?.let { address ->
                if (address.selected)
                    return dataOfItems.indexOf(item)
            }
        }
        return -1
    }

    fun selectItem(index: Int) {
        // index must point at an address row, because the cast throws for the header's null obj.
        // Picking the row that is already selected returns early and skips the refresh.
        if ((dataOfItems[index].obj as AddressList.Address).selected)
            return

        // Marks only the indexed row's address as selected and clears all others, so exactly one
        // address is selected afterwards.
        dataOfItems.forEach { item ->
            (item.obj as? AddressList.Address)?.let { address ->
                address.selected = item == dataOfItems[index]
            }
        }

        updateRangeAllItems()
    }

}
