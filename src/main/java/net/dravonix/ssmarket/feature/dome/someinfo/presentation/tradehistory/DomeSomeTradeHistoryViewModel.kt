/*
 * Loads one page at a time of trade orders for the rsIdx restored from saved state and publishes
 * each OrderList7 result through orderList. Callers drive the paging by setting page and
 * loadingInfo themselves; loadMore fetches whatever page is current and never advances it.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.OrderList7
import app.network.ResourceIds2
import app.network.SavedStateDelegateFactory
import app.network.ToastUtil
import app.network.TradeRepository
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil.LoadingInfo

class DomeSomeTradeHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tradeRepository: TradeRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * Defaults to 0L when saved state holds no value; sent with page to ordersByRs.
     */
    private val rsIdx: Long by SavedStateDelegateFactory(
        savedStateHandle,
        "DomeSomeTradeHistoryIHelper.KEY_RSIDX",
        0L
    )

    val storeName: String by SavedStateDelegateFactory(
        savedStateHandle,
        "DomeSomeTradeHistoryIHelper.KEY_STORE_NAME",
        ""
    )

    /**
     * Only this class writes it; observers get the read-only orderList view.
     */
    private val orderListData = MutableLiveData<OrderList7>()

    val orderList: LiveData<OrderList7>
        get() = orderListData

    var loadingInfo: LoadingInfo = LoadingInfo.MORE
        private set

    /**
     * Starts at 1 and changes only through setPage.
     */
    var page: Long = 1L
        private set

    var isLoading = false
        private set

    fun setLoadingInfo(value: LoadingInfo) {
        loadingInfo = value
    }

    fun setLoading(value: Boolean) {
        isLoading = value
    }

    fun setPage(value: Long) {
        page = value
    }

    // Loads the next page unless all pages are loaded, a load is running or a refresh is in progress.
    fun loadMore() {
        if (loadingInfo != LoadingInfo.MORE) return

        if (isLoading) return
        // A refresh in progress blocks paging with a toast instead of a silent return.
        if (isRefreshing()) {
            ToastUtil.show(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // The first callback marks loading; the other two both clear the refreshing and loading
        // flags and publish their result the same way.
        onApiResultInViewModelScope(
            tradeRepository.ordersByRs(rsIdx, page),
            {
                setLoading(true)
            },
            {
                setRefreshing(false)
                setLoading(false)
                orderListData.value = it
            },
            {
                setRefreshing(false)
                setLoading(false)
                orderListData.value = it
            }
        )
    }
}
