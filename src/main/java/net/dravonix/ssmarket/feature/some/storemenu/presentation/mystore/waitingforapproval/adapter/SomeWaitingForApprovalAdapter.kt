package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.TradeStatusList
import app.network.TypedValue2
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder.SomeWaitingForApprovalCountViewHolder
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder.SomeWaitingForApprovalItemViewHolder

/**
 * The waiting-requests list (SomeWaitingForApprovalFragment): the count row stays at index 0 and the
 * requested stores are appended after it page by page.
 */
class SomeWaitingForApprovalAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener,
    val storeCount: StateFlow<Long>,
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    init {
        manager.addType(106, R.layout.viewholder_compose_container, SomeWaitingForApprovalCountViewHolder::class.java)
        manager.addType(105, R.layout.viewholder_compose_container, SomeWaitingForApprovalItemViewHolder::class.java)
        // Kept by retain() when the list is reset for a message.
        val countItem = TypedValue2(106, null)
        dataOfItems.add(0, countItem)
        retainList.add(countItem)
    }

    /** The count row reads the page's count flow. */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is SomeWaitingForApprovalCountViewHolder) viewHolder.storeCount = storeCount
    }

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

    /** The index of the last loaded store, 0 when none is loaded. */
    val lastItemIndex: Int get() =
        (dataOfItems.lastOrNull { it.obj is TradeStatusList.StoreItem }?.obj as? TradeStatusList.StoreItem)?.index ?: 0
}
