package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.network.ClaimType
import app.network.DeliveryTrackingList
import app.network.OrderList8
import app.network.ReturnApi
import app.network.apiFlow
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The exchange tab of the buyer's return/exchange list: pages through the exchange applications
 * (api/v1/sinsang/return/list) and loads one application's tracking for the tracking sheet.
 * Written from its callers (SomeCsReturnListActivity, SetRefreshingAction, ClearRefreshingAction,
 * RefreshWithCallbackAction). Guess: the list's query values (type "exchange", every status, no
 * period, 20 a page).
 */
class SomeCsReturnExchangeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val returnApi: ReturnApi,
    private val filterDelegate: FilterDelegate,
) : BaseViewModel(savedStateHandle), FilterDelegate by filterDelegate {

    /** The tab's filter (the list screen's filter sheet, reset and filter bar). */
    val filter: FilterDelegate
        get() = filterDelegate

    /** A request of this tab is running. */
    val refreshFlag = MutableLiveData(false)

    private val mutableItems = MutableStateFlow<List<OrderList8.OrderItem>>(emptyList())

    /**
     * The pages loaded so far. Guess: no caller names this; it stands in for the list screen's
     * `pager` (items()/isLoading()/clear()), which no built pager class matches.
     */
    val items: StateFlow<List<OrderList8.OrderItem>> = mutableItems.asStateFlow()

    private var page = 1L
    private var hasMore = true

    /** Starts the list again from its first page. */
    fun reload() {
        page = 1L
        hasMore = true
        mutableItems.value = emptyList()
        loadNextPage()
    }

    fun loadNextPage() {
        if (refreshFlag.value == true || !hasMore) return
        val requested = page
        onApiResultInViewModelScope(
            apiFlow(false) { returnApi.getReturnList(ClaimType.EXCHANGE.param, emptyList(), requested, PER_PAGE, "") },
            onLoading = SetRefreshingAction(this),
            onSuccess = { response ->
                refreshFlag.value = false
                setRefreshing(false)
                mutableItems.value = mutableItems.value + response.items
                hasMore = response.items.size >= PER_PAGE
                page = requested + 1
            },
            onFailure = { response ->
                refreshFlag.value = false
                setRefreshing(false)
                emitSnackBar(response.meta.message)
            },
        )
    }

    /** Loads the deliveries of exchange application [grmId]; [onLoaded] opens the sheet. */
    fun loadTrackingInfo(grmId: Long, onLoaded: (DeliveryTrackingList) -> Unit) {
        onApiResultInViewModelScope(
            apiFlow(false) { returnApi.getReturnTracking(grmId) },
            onLoading = SetRefreshingAction(this),
            onSuccess = RefreshWithCallbackAction(this, onLoaded),
            onFailure = ClearRefreshingAction(this),
        )
    }

    /** Reloads the list after application [grmId] changed (its detail's update event). */
    fun refreshItem(grmId: Long) {
        if (items.value.any { it.grmId == grmId }) reload()
    }

    /** Withdraws the application [item] (api/v1/sinsang/return/{id}), then reloads the list. */
    fun cancelRequest(item: OrderList8.OrderItem) {
        onApiResultInViewModelScope(
            apiFlow(false) { returnApi.cancelReturn(item.grmId) },
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                reload()
            },
            onFailure = { response ->
                setRefreshing(false)
                emitSnackBar(response.meta.message)
            },
        )
    }

    companion object {
        private const val PER_PAGE = 20L
    }
}
