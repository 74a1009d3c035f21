package net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus

import androidx.compose.foundation.ScrollState
import androidx.lifecycle.SavedStateHandle
import app.network.BestGoodsOrders
import app.network.BestGoodsRepository
import app.network.KeyedRequest
import app.network.OrderStatus2
import app.network.SoPlusPageState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.uimodel.DomeSoPlusOrderItemUiModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.uimodel.toUiModel

/**
 * The seller's order.com (So-plus) order forms, the zoomoon page of the order list: pages GET
 * api/v1/wholesales/orders through the built BestGoodsRepository (WholesaleRepository) with the filter
 * bar's period, state and sort, and confirms every form (POST api/v1/wholesales/orders/check-all-orders).
 * Written from its callers: SoPlusDescriptionCall, SoPlusDescriptionBinderCall and SoPlusDescriptionRefresh
 * (MediaDescriptionCompat), SoPlusRatingCall (RatingCompat), SoPlusRequestResultCall
 * (MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver), ShowAllConfirmedAction,
 * StopRefreshAction (showAllConfirmed), ScrollCollector and ScrollEmitter (scrollPosition, scrollState),
 * EffectEmitter (EVENT_TYPE_SHOW_DIALOG) and DomeOrderListSoPlusFragment. Guesses: which renamed
 * member does which work (reload, next page, confirm all), the filter tabs, and that a failure coded
 * 220 (consent needed, SoPlusScreenContent) asks the screen for the consent dialog.
 */
class DomeOrderListSoPlusViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: BestGoodsRepository,
    private val filterDataProvider: FilterDataProviderV2,
    private val filterDelegate: FilterDelegate,
) : BaseViewModel(savedStateHandle), FilterDelegate by filterDelegate {

    private val mutablePageState = MutableStateFlow(SoPlusPageState())
    val pageState: StateFlow<SoPlusPageState> = mutablePageState.asStateFlow()

    private val mutableScrollPosition = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Scroll offsets the list is moved to (0 after a reload). */
    val scrollPosition: SharedFlow<Int> = mutableScrollPosition.asSharedFlow()

    /** The list's scroll, kept here so it outlives the page's view. */
    val scrollState = ScrollState(0)

    private var loadJob: Job? = null

    init {
        initFilterState(
            listOf(
                filterDataProvider.createPeriodTabGroup(
                    FilterDataProviderV2.PeriodType.OneWeek,
                    FilterDataProviderV2.PeriodType.OneMonth,
                    FilterDataProviderV2.PeriodType.ThreeMonths,
                    FilterDataProviderV2.PeriodType.SixMonths,
                ),
                filterDataProvider.createSoPlusOrderStatusTabGroup(),
                filterDataProvider.createDomeSoPlusSortTabGroup(),
            )
        )
    }

    /** Reloads from the first page (pull to refresh, the error's retry, a filter applied) and scrolls to the top. */
    fun MediaDescriptionCompat() {
        load(1L)
        mutableScrollPosition.tryEmit(0)
    }

    /** The next page, once the list's end is reached; nothing while a page loads or after the last. */
    fun RatingCompat() {
        val state = pageState.value
        if (!state.isLoaded || state.isEnd || state.hasError || loadJob?.isActive == true) return
        load(state.page + 1)
    }

    /** The "confirm all order forms" bar: every form is marked confirmed on the server. */
    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        if (isRefreshing()) return
        onApiResultInViewModelScope(
            repository.autoRegistrationRetry(),
            onLoading = { setRefreshing(true) },
            onSuccess = ShowAllConfirmedAction(this),
            onFailure = StopRefreshAction(this),
        )
    }

    /** After the server confirmed all: no form is left unconfirmed. */
    fun showAllConfirmed() {
        mutablePageState.update { state ->
            state.copy(
                notConfirmedCount = 0,
                items = state.items.map { item ->
                    item.copy(
                        status = if (item.status == OrderStatus2.REQUEST) OrderStatus2.CONFIRMED else item.status,
                        unconfirmedCount = 0L,
                    )
                },
            )
        }
    }

    /** The state the order form's detail page reported back (OrderSoPlusDetailActivity's result). */
    fun updateOrder(id: Long, status: String, notConfirmedCount: Long) {
        if (id < 0L) return
        mutablePageState.update { state ->
            val old = state.items.firstOrNull { it.id == id } ?: return@update state
            val change = (old.unconfirmedCount - notConfirmedCount).toInt()
            state.copy(
                notConfirmedCount = (state.notConfirmedCount - change).coerceAtLeast(0),
                items = state.items.map { item ->
                    if (item.id != id) item
                    else item.copy(
                        status = if (status.isBlank()) item.status else OrderStatus2.from(status),
                        unconfirmedCount = notConfirmedCount,
                    )
                },
            )
        }
    }

    private fun load(page: Long) {
        loadJob?.cancel()
        val params = parameters
        loadJob = onApiResultInViewModelScope(
            repository.getOrders(page, params.period.orEmpty(), params.orderStatus, params.soPlusSort.orEmpty()),
            onLoading = { if (page == 1L) setRefreshing(true) },
            onSuccess = { onOrdersLoaded(page, it) },
            onFailure = { onOrdersFailed(it) },
        )
    }

    private fun onOrdersLoaded(page: Long, response: BestGoodsOrders) {
        val rows = response.items.map { it.toUiModel() }
        mutablePageState.update { state ->
            state.copy(
                items = markDateGroups(if (page == 1L) rows else state.items + rows),
                notConfirmedCount = response.content.notConfirmedCount,
                page = page,
                isEnd = rows.size < PER_PAGE,
                isLoaded = true,
                errorCode = 0L,
                errorMessage = "",
            )
        }
        setRefreshing(false)
    }

    private fun onOrdersFailed(response: BestGoodsOrders) {
        setRefreshing(false)
        val meta = response.meta
        mutablePageState.update {
            it.copy(isLoaded = true, errorCode = meta.code, errorMessage = meta.message)
        }
        if (meta.code == CODE_CONSENT_NEEDED) launchEmitEvent(KeyedRequest(EVENT_TYPE_SHOW_DIALOG))
    }

    /** The first form of each day opens a date group (its header and divider). */
    private fun markDateGroups(items: List<DomeSoPlusOrderItemUiModel>): List<DomeSoPlusOrderItemUiModel> =
        items.mapIndexed { index, item ->
            item.copy(showTopDivider = index == 0 || items[index - 1].date.take(10) != item.date.take(10))
        }

    companion object {
        /** The page size WholesaleRepository.getOrders asks for. */
        private const val PER_PAGE = 36
        private const val CODE_CONSENT_NEEDED = 220L
        const val EVENT_TYPE_SHOW_DIALOG = "EVENT_TYPE_SHOW_DIALOG"
    }
}
