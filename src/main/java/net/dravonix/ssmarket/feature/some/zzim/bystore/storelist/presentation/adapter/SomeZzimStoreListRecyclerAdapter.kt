/*
 * Builds the list for a store zzim screen: one header entry of type 106 that carries a count,
 * followed by entries of type 105 that each wrap a StoreItem. The constructor registers both view
 * types and places the header in dataOfItems and retainList. Pages are appended with
 * setDataOfItems, updateTopCount changes the header count, and setTradeStatus replaces one store's
 * data in place. Before each row is bound, store rows are handed the shared permission flow.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.StoreList
import app.network.StoreList.StoreItem
import app.network.TypedValue2
import common.indexOfItem
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.viewholder.SomeZzimStoreListItemViewHolder
import net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.viewholder.SomeZzimStoreListTopViewHolder

class SomeZzimStoreListRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener,
    val hasZzimFolderPermissionFlow: StateFlow<Boolean>
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    /**
     * Header entry whose obj is the store count, starting at 0; this same instance is reused, so
     * updateTopCount can find and refresh it.
     */
    val itemForRecyclerTop = TypedValue2(106, 0)

    init {
        manager.run {
            addType(106, R.layout.viewholder_compose_container, SomeZzimStoreListTopViewHolder::class.java)
            addType(105, R.layout.viewholder_compose_container, SomeZzimStoreListItemViewHolder::class.java)
        }
        // Index 0 keeps the header above every store row.
        dataOfItems.add(0, itemForRecyclerTop)
        retainList.add(itemForRecyclerTop)
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onPreBindViewHolder(viewHolder, position)
        (viewHolder as? SomeZzimStoreListItemViewHolder)?.let {
            // The holder's field is lateinit and is read when the row composes, so it must be
            // assigned here or composing throws.
            it.hasZzimFolderPermission = hasZzimFolderPermissionFlow
        }
    }

    // page 에 맞는 데이터 세팅
    fun setDataOfItems(response: StoreList) {
        // The count before appending becomes the position passed to notifyItemInserted.
        val prevDataSize = itemCount
        // If the list was emptied, the header is put back first so store rows never lead the list.
        if (dataOfItems.isEmpty()) {
            dataOfItems.add(itemForRecyclerTop)
        }
        val list = java.util.ArrayList<TypedValue2>()
        for (item in response.storeItems) {
            list.add(TypedValue2(105, item))
        }

        dataOfItems.addAll(list)
        notifyItemInserted(prevDataSize)
    }

    fun updateTopCount(count: Int) {
        itemForRecyclerTop.obj = count
        updateItem(itemForRecyclerTop)
    }

    fun setTradeStatus(wsIdx: Long, status: String) {
        // Matches only store rows (type 105) with the same wsIdx; a miss can come back as null or
        // -1, so both are rejected below.
        val findIdx = dataOfItems.indexOfItem { it.type == 105 && (it.obj as? StoreItem)?.wsIdx == wsIdx }
        if (findIdx != null && findIdx != -1) {
            dataOfItems[findIdx].run {
                // The result of withTradeStatus replaces obj on the same TypedValue2 before the
                // row is notified as changed.
                obj = (obj as StoreItem).withTradeStatus(status)
            }
            dataOfItems[findIdx] = dataOfItems[findIdx]
            notifyItemChanged(findIdx)
        }
    }
}
