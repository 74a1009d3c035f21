/*
 * Shows a list led by one approval switch row, followed by store trade items that are added in
 * pages, with all rows drawn by Compose view holders. The constructor registers both row types and
 * inserts the switch row at index 0. The switch's state flow is handed to its holder just before
 * each bind. Later calls locate item rows by trIdx to update or remove them.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.FavoriteState
import app.network.TradeStatusList
import app.network.TypedValue2
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder.SomeApprovalItemViewHolder
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder.SomeApprovalSwitchViewHolder

class SomeApprovalAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener,
    val storeSwitch: StateFlow<FavoriteState>,
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * Type 106 is the switch row and type 105 a trade item; both inflate the same Compose
     * container layout and differ only in holder class.
     */
    init {
        manager.addType(
            106,
            R.layout.viewholder_compose_container,
            SomeApprovalSwitchViewHolder::class.java
        )
        manager.addType(
            105,
            R.layout.viewholder_compose_container,
            SomeApprovalItemViewHolder::class.java
        )

        // The placeholder FavoriteState is not what the switch shows, since its holder reads the
        // storeSwitch flow instead; the entry only reserves row 0. It is also added to retainList
        // ahead of retain() calls.
        val switchItem = TypedValue2(106, FavoriteState())
        dataOfItems.add(0, switchItem)
        retainList.add(switchItem)
    }

    /**
     * The switch holder's lateinit flow must be set here, before it binds, or reading it throws.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        when (viewHolder) {
            is SomeApprovalSwitchViewHolder -> viewHolder.storeSwitch = storeSwitch
        }
    }

    /**
     * New items are appended after every existing row, so the switch row stays first.
     */
    fun setDataOfItems(result: TradeStatusList) {
        val positionStart = itemCount
        dataOfItems.addAll(result.items.map { TypedValue2(105, it) })
        notifyItemInserted(positionStart)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Takes the index of the last StoreItem and skips non-item rows such as the switch, giving 0
     * when no items are loaded.
     */
    val lastItemIndex: Int get() {
        val lastItem =
            dataOfItems.lastOrNull { src -> src.obj is TradeStatusList.StoreItem }?.obj as? TradeStatusList.StoreItem
        return lastItem?.index ?: 0
    }

    /**
     * Returns -1 when no StoreItem has this trIdx. For rows [switch, trIdx 7, trIdx 9], looking up
     * 9 gives 2.
     */
    private fun findItemPosition(trIdx: Long) = dataOfItems.indexOfFirst { item ->
        item.obj is TradeStatusList.StoreItem && (item.obj as TradeStatusList.StoreItem).trIdx == trIdx
    }

    /**
     * Mutates the stored item in place, then redraws only that row.
     */
    fun updateFavorite(trIdx: Long, isMainTrade: Boolean) {
        val position = findItemPosition(trIdx)
        if (position != -1) {
            val item = dataOfItems[position].obj as TradeStatusList.StoreItem
            item.isMainTrade = isMainTrade
            notifyItemChanged(position)
        }
    }

    fun removeItem(trIdx: Long) {
        val position = findItemPosition(trIdx)
        if (position != -1) {
            dataOfItems.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
