/*
 * Loads a paged, searchable list of confirmed transfer trades and exposes it through LiveData.
 * loadNextPage picks one of two repository flows from the MEMBERPART preference ("W" or "R"), and
 * each flow's handler updates shared state: isLoading blocks overlapping requests, page moves
 * forward only when more pages remain, stateLiveData holds the list status, and items gathers rows
 * by copying the old list and adding the new ones. refresh resets page, items and status, then
 * calls loadNextPage after 100 ms. searchText and the status are read through savedStateHandle.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

import kotlinx.parcelize.Parcelize

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import x.AppSettings
import x.CollectLambda
import x.CollectOrderFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.flow
import x.getLiveData
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.compose.STATUS as ListState
import x.PayEventHandler
import net.dravonix.ssmarket.R
import x.ResultState
import androidx.lifecycle.SavedStateHandle
import app.network.TradeRepository
import x.TradeRequestType
import kotlinx.coroutines.launch

/**
 * 신상캐시 송금 거래내역 목록의 ViewModel
 */
class SinsangCashTransferTradeListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: TradeRepository,
    payEventHandler: PayEventHandler,
) : BaseViewModel(savedStateHandle), PayEventHandler by payEventHandler {

    init {
        // Hands viewModelScope to the handler that this class delegates its PayEventHandler
        // members to.
        payEventHandler.bindScope(viewModelScope)
    }

    /**
     * 현재 페이지
     */
    var page = 1

    /**
     * 리스트 상태
     */
    val stateLiveData = savedStateHandle.getLiveData("status", true, ListState.NONE)
    // 메시지만
    val errorMessage = MutableLiveData("")

    /**
     * Rows from every page loaded so far; a successful fetch replaces it with a new list, while
     * refresh clears the current one in place.
     */
    val items = MutableLiveData(arrayListOf<TradeItem>())
        get() {
            return field
        }

    val searchText = savedStateHandle.getLiveData("searchText", true, "")

    val emptyMessage = MutableLiveData<String>()

    /**
     * Set from the start of loadNextPage until a Success or Failure arrives; both loadNextPage and
     * refresh show a toast and do nothing while it is set.
     */
    private var isLoading = false

    /** pending 상태 */
    val pendingMessage = MutableLiveData<String>()

    val selectedItem = MutableLiveData<TradeItem>()

    fun loadNextPage() {
        // After the last page this call is ignored until refresh sets the status back to NONE.
        if (stateLiveData.getValueNN() == ListState.SUCCESS_NO_MORE) return
        if (isLoading) {
            Toast.customToastShow(getString(R.string.loc_text_816))
            return
        }

        // 첫페이지 로딩중
        if (page == 1) setRefreshing(true)
        else stateLiveData.setValue(ListState.LOADING_BOTTOM)

        // Set before the member check; if MEMBERPART is neither "W" nor "R" nothing is fetched
        // and the flag is cleared again below.
        isLoading = true

        // 회원 구분(MEMBERPART)에 따라 거래내역 조회 API 분기
        if (AppSettings.storage().prefs.getString("MEMBERPART", "") == "W") {
            // "W" members use tradeHistoryFromPayment2Flow with 30 rows per page and no date
            // range.
            fetchPage()
            return
        }

        if (AppSettings.storage().prefs.getString("MEMBERPART", "") == "R") {
            // "R" members use fetchTradeHistoryFlow, which takes no size or dates.
            fetchPageAlt()
            return
        }

        isLoading = false
        setRefreshing(false)
    }

    private fun fetchPage() {
        val tradeFlow = repository.tradeHistoryFromPayment2Flow(
            keyword = searchText.getValueNN(),
            tradeType = TradeRequestType.CONFIRM,
            page = page,
            size = 30L,
            startDay = null,
            endDay = null,
        )
        // Wraps the repository flow so this handler sees each ResultState; the launch below
        // collects it in viewModelScope.
        val orderedFlow = flow(CollectOrderFlow(tradeFlow) { result ->
            when (result) {
                is ResultState.Loading -> {
                    isLoading = true
                    setRefreshing(true)
                }
                is ResultState.Success -> {
                    isLoading = false
                    setRefreshing(false)
                    // Example with lastPageForTradeData 3: page 1 with no rows gives EMPTY; page 2
                    // gives SUCCESS_MORE and page becomes 3; page 3 gives SUCCESS_NO_MORE and page
                    // stays 3.
                    if (page == 1 && result.value.data.isEmpty()) {
                        stateLiveData.setValue(ListState.EMPTY)
                    } else if (page < result.value.meta.lastPageForTradeData) {
                        stateLiveData.setValue(ListState.SUCCESS_MORE)
                        // page moves forward only here, so after a failure or the last page the
                        // next request asks for the same page number again.
                        page++
                    } else {
                        stateLiveData.setValue(ListState.SUCCESS_NO_MORE)
                    }

                    // Copies the list so observers get a new instance that holds old and new rows.
                    val tempList = ArrayList(items.getValueNN())
                    result.value.data.forEach {
                        // This path fills createdAt, while amount and memo keep their defaults.
                        tempList.add(TradeItem(
                            title = it.title,
                            subtitle = it.name,
                            createdAt = it.createdAt,
                            opponentIdx = it.opponentIdx,
                            opponentId = it.opponentId
                        ))
                    }

                    items.setValue(tempList)
                }
                is ResultState.Failure -> {
                    isLoading = false
                    setRefreshing(false)
                    // A failure on page 1 sets the full-list fail state; on later pages it sets
                    // only the bottom fail state, and rows already loaded stay.
                    stateLiveData.setValue(
                        if (page == 1) ListState.FAIL_ALL else ListState.FAIL_BOTTOM)
                    errorMessage.setValue(result.error.meta.message)
                }
                else -> Unit
            }
        })
        viewModelScope.launch(block = CollectLambda(orderedFlow))
    }

    private fun fetchPageAlt() {
        val tradeFlow = repository.fetchTradeHistoryFlow(
            keyword = searchText.getValueNN(),
            tradeType = TradeRequestType.CONFIRM,
            isReadParse = false,
            page = page
        )
        // Handles results the same way as fetchPage; only the repository call and the fields
        // copied into TradeItem differ.
        val orderedFlow = flow(CollectOrderFlow(tradeFlow) { result ->
            when (result) {
                is ResultState.Loading -> {
                    isLoading = true
                    setRefreshing(true)
                }
                is ResultState.Success -> {
                    isLoading = false
                    setRefreshing(false)
                    if (page == 1 && result.value.data.isEmpty()) {
                        stateLiveData.setValue(ListState.EMPTY)
                    } else if (page < result.value.meta.lastPageForTradeData) {
                        stateLiveData.setValue(ListState.SUCCESS_MORE)
                        page++
                    } else {
                        stateLiveData.setValue(ListState.SUCCESS_NO_MORE)
                    }

                    val tempList = ArrayList(items.getValueNN())
                    result.value.data.forEach {
                        // This path fills amount and memo, while createdAt stays 0.
                        tempList.add(TradeItem(
                            title = it.title,
                            subtitle = it.name,
                            amount = it.amount,
                            memo = it.memo,
                            opponentIdx = it.opponentIdx,
                            opponentId = it.opponentId
                        ))
                    }

                    items.setValue(tempList)
                }
                is ResultState.Failure -> {
                    isLoading = false
                    setRefreshing(false)
                    stateLiveData.setValue(
                        if (page == 1) ListState.FAIL_ALL else ListState.FAIL_BOTTOM)
                    errorMessage.setValue(result.error.meta.message)
                }
                else -> Unit
            }
        })
        viewModelScope.launch(block = CollectLambda(orderedFlow))
    }

    fun refresh() {
        if (isLoading) {
            Toast.customToastShow(getString(R.string.loc_text_816))
            return
        }

        // Sets the page back to 1 so the next load uses the first-page branches (refresh
        // indicator, EMPTY, FAIL_ALL).
        page = 1

        items.value?.clear()

        // Clearing SUCCESS_NO_MORE here lets the delayed loadNextPage get past its first check.
        stateLiveData.setValue(ListState.NONE)
        viewModelScope.launch {
            // 100ms 대기 후 스코프가 살아 있으면 첫 페이지 로드
            delay(100L)
            // isActive is false once viewModelScope is cancelled, so no load starts after the
            // ViewModel is cleared.
            if (isActive) loadNextPage()
        }
    }

    companion object

    /**
     * Mutable fields with defaults let each fetch path set only the values its response supplies;
     * Parcelable lets an item go into a Bundle.
     */
    @Parcelize
    class TradeItem(
        var title: String = "",
        var subtitle: String = "",
        var memo: String = "",
        var amount: Long = 0L,
        var createdAt: Long = 0L,
        var opponentIdx: Long = 0L,
        var opponentId: Long = 0L,
    ) : Parcelable
}
