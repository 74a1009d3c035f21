/*
 * Holds the state for a paged cash history screen and loads history pages from the repository. The
 * constructor registers three filter tab groups through the delegated FilterDelegate. Each load
 * reads the history type, usage target, year and month from parameters, then launches a collection
 * in viewModelScope. That collection sets the loading and refreshing flags and pushes each result
 * or error to cashHistoryLiveData.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

import x.CashHistoryError
import x.CashHistoryResponse
import x.CollectLambda
import x.CollectOrderFlow
import x.EventLiveData3
import app.network.Inject
import x.ResultState
import x.SinsangCashRepository
import x.ViewModelParams
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class DomeSinsangCashHistoryViewModel @Inject constructor(
    params: ViewModelParams,
    internal val cashRepository: SinsangCashRepository,
    private val filterDataProvider: FilterDataProviderV2,
    private val filterDelegate: FilterDelegate,
) : BaseViewModel(params), FilterDelegate by filterDelegate {

    /**
     * True from a Loading state until the Success or Failure that follows it.
     */
    internal var isLoading: Boolean = false
    /**
     * Page number sent with each history request; starts at 1.
     */
    internal var page: Int = 1

    /**
     * loadCashHistory only makes a request while this is MORE, which is its starting value.
     */
    internal var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * An empty Summary until the summary from a successful response is stored here.
     */
    internal var summary: CashHistoryResponse.Summary = CashHistoryResponse.Summary()

    internal val cashHistoryErrorLiveData = EventLiveData3<CashHistoryError>()
    internal val cashHistoryLiveData = EventLiveData3<CashHistoryResponse>()

    init {
        // Sets the initial filter state from the year and month, usage target and history type tab
        // groups, in that order.
        initFilterState(
            listOf<TabGroup>(
                filterDataProvider.createYearAndMonthTabGroup(),
                filterDataProvider.createSinsangCashUsageTargetTabGroup(),
                filterDataProvider.createSinsangCashHistoryTypeTabGroup()
            )
        )
    }

    fun loadCashHistory() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        // yearAndMonth is split into its two components, which are passed as year and month.
        val (yearAny, monthAny) = parameters.yearAndMonth

        val historyFlow = cashRepository.getCashHistory(
            type = parameters.sinsangCashHistoryType,
            sinsangCashUsageTarget = parameters.sinsangCashUsageTarget,
            year = yearAny,
            month = monthAny,
            page = page
        )
        // Handles states the same way as CashHistoryStatusCollector, but stores no summary and
        // starts no further load, so a successful page does not trigger another request.
        val onResult: suspend (ResultState<CashHistoryResponse>) -> Unit = { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    isLoading = true
                    setRefreshing(true)
                }
                is ResultState.Success -> {
                    isLoading = false
                    setRefreshing(false)
                    cashHistoryLiveData.setValue(resultState.data)
                }
                is ResultState.Failure -> {
                    isLoading = false
                    setRefreshing(false)
                    cashHistoryLiveData.setValue(resultState.error)
                }
            }
        }
        // Run the handler on each emitted state and collect in the view model scope.
        val resultFlow = flow(CollectOrderFlow(historyFlow, onResult))
        // The coroutine belongs to viewModelScope, so collection is cancelled when the view model
        // is cleared.
        viewModelScope.launch(block = CollectLambda(resultFlow))
    }

    companion object {
        /**
         * Makes this callable from Java as a static method.
         */
        @JvmStatic
        fun emptyLongList(): List<Long> = emptyList()
    }
}
