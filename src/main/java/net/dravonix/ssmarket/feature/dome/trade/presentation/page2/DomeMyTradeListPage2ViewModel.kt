/*
 * Holds the state of the second trade-list page and sends trade-status changes. The collector
 * classes beside it and the inline handler in updateTradeStatus write call results into the
 * LiveData fields here, each raising the refresh flag on Loading and clearing it on Success or
 * Failure. updateTradeStatus checks that flag before it starts a request. The paging and search
 * fields sit alongside for the screen to read and change.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse
import app.network.ValueSink as AppStateDataStore
import app.network.CallDispatcher
import app.network.CoroutineLauncher
import app.network.FlowCollector
import app.network.PartnerService
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.ToastUtil
import app.network.ConsentAction as TradeStatus
import app.network.TradeStatusEntry
import app.network.TradeSummary
import app.network.DispatchSeed
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * Members of the AppStateDataStore interface are forwarded to the injected pageState.
 */
class DomeMyTradeListPage2ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val partnerService: PartnerService,
    private val pageState: AppStateDataStore,
) : BaseViewModel(
    savedStateHandle
), AppStateDataStore by pageState {

    internal val tradeSummary = MutableLiveData<TradeSummary?>()
    internal val detailResult = MutableLiveData<ApiResponse?>()
    internal val listResult = MutableLiveData<ApiResponse?>()
    /**
     * Each status update posts one ResultPutTradeStatusData that carries the request and item it
     * was made for, so observers can match the response to its row.
     */
    internal val putStatusResult = MutableLiveData<ResultPutTradeStatusData>()

    fun updateTradeStatus(
        ownerKey: String,
        status: TradeStatus,
        currentStatusCode: Int,
        item: TradeSummary.TradeItem?,
    ) {
        // While the view model reports refreshing, a toast is shown and nothing is sent, so no
        // second request starts from here.
        if (isRefreshing()) {
            ToastUtil.showToast(ResourceIds2.Strings.loc_text_816)
            return
        }

        val args = arrayOfNulls<Any>(2)
        // ownerKey must be a decimal number that fits in a Long, or toLong throws before anything
        // is sent.
        val request = TradeStatusEntry(ownerKey.toLong(), status, currentStatusCode)
        args[0] = partnerService.getTradeStatus(request)
        // Unlike the shared collector classes, this handler is built for each call so that it can
        // capture request and item for the result.
        val onResult: suspend (ResultWrapper<ApiResponse>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    setRefreshing(true)
                }
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    putStatusResult.value = ResultPutTradeStatusData(
                        requestPutTradeStatus = request,
                        item = item,
                        resultResponse = result.data
                    )
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    putStatusResult.value = ResultPutTradeStatusData(
                        requestPutTradeStatus = request,
                        item = item,
                        resultResponse = result.data
                    )
                }
            }
        }
        args[1] = onResult

        // The request flow and its result handler are passed to the call dispatcher,
        // which returns the flow that is then collected in the view model scope.
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val flow = CallDispatcher.dispatch(
            first,
            DispatchSeed.next(),
            args,
            DispatchSeed.next(),
            second,
            31614893,
            -31614892
        ) as Flow<*>
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
    }

    /**
     * Paging state for the list screen starts at page 1 with an empty keyword, and nothing in this
     * class changes it.
     */
    var page: Int = 1
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var searchKeyword: String = ""

    data class ResultPutTradeStatusData(
        val requestPutTradeStatus: TradeStatusEntry,
        val item: TradeSummary.TradeItem?,
        val resultResponse: ApiResponse
    )
}
