package app.network

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState

/**
 * The buyer's store order list as a view model drives it (StoreOrderListController): set up once
 * with [initialize], then pages fetched, orders deleted, completed, checked or removed, and the
 * list published as [uiState].
 */
interface StoreOrderListActions {
    val uiState: Flow<SomeStoreOrderListUiState>

    fun initialize(
        loading: MutableLiveData<Boolean>,
        scope: CoroutineScope,
        showMessage: (Any) -> Unit,
        isWriting: Boolean,
        isConnected: Boolean,
    )

    fun fetchOrders(startDate: String, endDate: String, numbers: List<Long>, statuses: List<String>, tab: String)

    fun reset()

    fun deleteOrder(orderNumber: Long)

    fun completeOrder(orderNumber: Long)

    fun setOrderChecked(orderNumber: Long, checked: Boolean)

    fun setAllChecked(checked: Boolean)

    fun removeOrder(orderNumber: Long)
}
