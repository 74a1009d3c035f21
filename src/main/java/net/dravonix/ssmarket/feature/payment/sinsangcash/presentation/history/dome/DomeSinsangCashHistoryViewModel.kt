/*
 * Backs a cash history screen. At construction it registers three filter tab groups. loadHistory
 * reads the selected filter parameters, asks CashRepository for one page of history and collects
 * the resulting stream in viewModelScope. The result callback tracks progress through isLoading
 * and setRefreshing and posts each success payload or failure error to pageState. contentState is
 * written only by the lambda classes in this package, and filter handling is delegated to
 * filterSheetHost.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CashRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import x.FlowLaunch.CollectBlock as CollectorBlock
import app.network.ContentParcel
import app.network.CoroutineLauncher
import app.network.EmptyResponse3
import app.network.MethodDispatcher
import app.network.ResultWrapper
import app.network.DispatchKeys
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class DomeSinsangCashHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val cashRepository: CashRepository,
    private val filterDataProvider: FilterDataProviderV2,
    val filterSheetHost: FilterDelegate
) : BaseViewModel(savedStateHandle), FilterDelegate by filterSheetHost {
    /**
     * Page index sent on every fetchHistory call, starting from the first page.
     */
    internal var page = 1
    /**
     * Set true on a Loading result and false once a Success or Failure arrives, always alongside
     * setRefreshing.
     */
    internal var isLoading = false

    /**
     * loadHistory does nothing unless this is MORE, so any other value stops further requests.
     */
    internal var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Receives the data of each Success and the error of each Failure, so observers must handle
     * both kinds of value.
     */
    internal val pageState = MutableLiveData<EmptyResponse3>()
    /**
     * Written by ResultUpdateLambda and ResultUpdateAndReloadLambda, not by loadHistory.
     */
    internal val contentState = MutableLiveData<ContentParcel>()

    init {
        // The month, the usage target and the history type, as the filter provider names them.
        val filterList = listOf(
            filterDataProvider.createYearMonthTabGroup(),
            filterDataProvider.createSinsangCashUsageTargetTabGroup(),
            filterDataProvider.createSinsangCashHistoryTypeTabGroup(),
        )
        initFilterState(filterList)
    }

    fun loadHistory() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        // With no month selected both dates are null and the request carries no date range;
        // otherwise the pair's first and second become start and end.
        val (startDate, endDate) = parameters.yearMonth ?: (null to null)
        val history = cashRepository.fetchHistory(
            parameters.sinsangCashUsageTarget,
            parameters.sinsangCashHistoryType,
            startDate,
            endDate,
            page
        )
        // Runs once for each emitted result. LiveData.value may only be assigned on the main
        // thread, which viewModelScope's default dispatcher provides.
        val onResult: suspend (ResultWrapper<EmptyResponse3>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    isLoading = true
                    setRefreshing(true)
                }
                is ResultWrapper.Success -> {
                    isLoading = false
                    setRefreshing(false)
                    pageState.value = result.data
                }
                is ResultWrapper.Failure -> {
                    isLoading = false
                    setRefreshing(false)
                    pageState.value = result.error
                }
            }
        }
        val callArgs = arrayOf<Any?>(history, onResult)
        // Resolves the history stream through the dispatcher and collects it in the view model scope
        val first = DispatchKeys.next()
        val second = DispatchKeys.next()
        val stream = MethodDispatcher.dispatch(
            first,
            DispatchKeys.next(),
            callArgs,
            DispatchKeys.next(),
            second,
            31614893,
            -31614892
        ) as Flow<*>
        // Collection is tied to viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null, CollectorBlock(stream), 3)
    }

    companion object {
        /**
         * Exposed as a static method to Java callers and always returns an empty list.
         */
        @JvmStatic
        fun emptyIds(): List<Long> = emptyList()
    }
}
