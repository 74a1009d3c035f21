/*
 * Declares the operations a store order list screen drives. These cover observable state and
 * items, keyword, tab and date filters, paging and reloads, selection and edit mode, and batch
 * status changes that report through success and failure callbacks.
 */
package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

interface OrderListController {
    val uiState: Flow<DomeStoreOrderListUiState>
    val orderItems: LiveData<List<OrderListItem>>

    fun open(domeStoreOrderUid: Long)
    fun updateStatus(domeStoreOrderUid: Long, nextStatus: DomeStoreOrderStatus)
    fun setKeyword(keyword: String)
    fun selectTab(tab: DomeStoreOrderListUiState.TabType)
    fun setDateRange(start: String, end: String)
    fun loadNext()
    fun reload()
    fun refreshAll()
    fun clear()
    fun retry()
    fun refresh()
    fun currentKeyword(): String

    /**
     * The caller passes in the loading LiveData and the scope, so both the work and its progress
     * signal belong to the caller. The append, silent and targetUid arguments may be omitted.
     */
    fun fetchOrders(
        loading: MutableLiveData<Boolean>,
        scope: CoroutineScope,
        refresh: Boolean,
        showProgress: Boolean,
        append: Boolean = false,
        silent: Boolean = false,
        targetUid: Long? = null,
    )

    fun changeStatus(
        domeStoreOrderUids: ArrayList<Long>,
        action: OrderBatchAction,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    )

    fun setAllSelected(selected: Boolean)
    fun setSelected(domeStoreOrderUid: Long, selected: Boolean)
    fun applyUpdate(domeStoreOrderUid: Long, update: OrderUpdate)
    fun setEditMode(enabled: Boolean)
    fun scrollTo(position: Int)
    fun setExpanded(expanded: Boolean)
    fun remove(domeStoreOrderUid: Long)

    /**
     * The empty companion lets extension functions be called as OrderListController.name.
     */
    companion object
}
