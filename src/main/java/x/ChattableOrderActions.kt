package x

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState

/**
 * The seller's store orders in the chat tab (신상톡 - 채팅 가능한 주문, 도매), as the dome store order
 * list draws them: loaded page by page for the selected tab, refreshed by pulling down.
 */
interface ChattableOrderActions {
    fun uiStateFlow(): Flow<DomeStoreOrderListUiState>

    /**
     * Binds the list to [scope] and loads its first page. [isChattable] asks only the orders that
     * can be chatted about; [showLoading] shows [loading] while the first page loads.
     */
    fun load(loading: MutableLiveData<Boolean>, scope: CoroutineScope, isChattable: Boolean, showLoading: Boolean)

    /** Loads the next page, unless one is loading or the last page came. */
    fun loadMore()

    /** Starts again from the first page. */
    fun refresh()

    fun selectTab(tab: DomeStoreOrderListUiState.TabType)
}
