/*
 * Holds the detail screen's state for one settlement and starts the refund lookup.
 * DetailStateUpdater feeds detailLiveData. The refund method writes its outcome to refundLiveData
 * through a handler that also clears isRefreshing. Network calls go through the injected
 * dataSource, which DetailRefreshDialogListener also reads directly together with settlementId.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.CallDispatcher
import app.network.CollectorBlock
import app.network.CoroutineLauncher
import app.network.DomeBuyingBalanceDataSource
import kotlinx.coroutines.flow.Flow
import app.network.Inject
import app.network.ResultWrapper
import app.network.SettlementApi
import app.network.SettlementDetailResponse
import app.network.AlarmDispatchSeed
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeBuyingBalanceDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val dataSource: DomeBuyingBalanceDataSource,
) : BaseViewModel(savedStateHandle) {

    /**
     * Starts at 0 and is read unchanged by DetailRefreshDialogListener, so it must be assigned
     * before a refresh is requested.
     */
    internal var settlementId: Long = 0
    internal var settlementName: String? = null

    internal val detailLiveData: MutableLiveData<SettlementDetailResponse> = MutableLiveData()
    internal val refundLiveData: MutableLiveData<SettlementDetailResponse> = MutableLiveData()
    val apiResponseLiveData: MutableLiveData<ApiResponse2> = MutableLiveData()

    /**
     * The request uses the settlementId parameter, not the settlementId field, so the two can
     * differ. Loading leaves isRefreshing untouched. Success and Failure both clear it and both
     * publish result.data to refundLiveData.
     */
    fun refund(settlementId: Long, refundType: SettlementApi.RefundType) {
        val onRefundResult: suspend (ResultWrapper<SettlementDetailResponse>) -> Unit =
            { result ->
                when (result) {
                    is ResultWrapper.Loading -> Unit
                    is ResultWrapper.Success -> {
                        isRefreshing = false
                        refundLiveData.value = result.data
                    }
                    is ResultWrapper.Failure -> {
                        isRefreshing = false
                        refundLiveData.value = result.data
                    }
                }
            }
        val sources = arrayOf<Any>(dataSource.getReceivableCashDetail(settlementId, refundType), onRefundResult)
        val first = AlarmDispatchSeed.onTransact()
        val second = AlarmDispatchSeed.onTransact()
        // Hands the source flow and its result handler to the dispatcher, then collects the returned flow.
        val flow = CallDispatcher.dispatch(
            first,
            AlarmDispatchSeed.onTransact(),
            sources,
            AlarmDispatchSeed.onTransact(),
            second,
            31614893,
            -31614892,
        ) as Flow<*>
        CoroutineLauncher.launch(viewModelScope, null, null, CollectorBlock(flow), 3)
    }
}
