package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.MarketDataService
import app.network.StockDetail2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.kstimer.ksTimer

/**
 * The stock management's kept-stock tab: the goods kept for the buyer, a page at a time over
 * DeliveryApi.inventories, filtered by the receipt-date range of [filter].
 */
class SomeStockInventoryViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val marketDataService: MarketDataService,
    val pager: ItemListRepository,
    val filter: FilterDelegate,
    filterDataProvider: FilterDataProviderV2,
) : BaseViewModel(handle) {

    /** One kept goods of one store, a row of the tab's list. */
    @Parcelize
    data class GoodsRow(val goods: @RawValue StockDetail2.GoodsStoreItem) : ListViewType(TYPE_ITEM_1), Parcelable

    /** The goods handed to the delivery payment. */
    data class Selection(val items: List<StockDetail2.GoodsStoreItem> = emptyList())

    data class UiState(
        val description: String = "",
        val dDay: Long = 0L,
        val goodsStockCount: Long = 0L,
        val items: List<ListViewType> = emptyList(),
        val selection: Selection = Selection(),
        /** The current time as the timer gives it, once a minute's text. */
        val message: String = "",
        val onRefresh: () -> Unit = {},
        val onLoadMore: () -> Unit = {},
    )

    private val _uiState = MutableStateFlow(UiState(onRefresh = ::refresh, onLoadMore = ::loadStocks))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** The poll of the tab's clock, started on resume and cancelled on pause. */
    var timerJob: Job? = null

    private val rowsObserver = Observer<List<ListViewType>> { rows -> _uiState.update { it.copy(items = rows) } }

    init {
        pager.configure(LIMIT, mldIsRefreshing) { rows -> rows.filterIsInstance<GoodsRow>() }
        pager.items.observeForever(rowsObserver)
        filter.initFilterState(tabGroups = listOf(filterDataProvider.createDateOfReceiptTabGroup()))
    }

    override fun onCleared() {
        pager.items.removeObserver(rowsObserver)
        super.onCleared()
    }

    /** Reloads from the first page unless a page is on its way. */
    fun refresh() {
        if (pager.isLoading()) return
        pager.reset()
        loadStocks()
    }

    fun loadStocks() {
        if (pager.isLoading() || pager.isFinished) return
        val range = filter.parameters.rangeYearMonthDay
        onApiResultInViewModelScope(
            marketDataService.fetchStockDetail(pager.currentPage, LIMIT, range?.first, range?.second),
            onLoading = { pager.appendLoading() },
            onSuccess = { answer ->
                _uiState.update {
                    it.copy(
                        description = answer.content.description,
                        dDay = answer.content.dDay,
                        goodsStockCount = answer.content.goodsStockCount,
                    )
                }
                pager.appendPage(answer.items.map { GoodsRow(it) }, answer.items.size)
            },
            onFailure = { answer -> pager.appendResponse(answer) },
        )
    }

    fun showFilterSheet(
        fragmentManager: FragmentManager,
        tag: String,
        chip: TabGroup? = null,
        scope: CoroutineScope,
        onRefreshing: (Boolean) -> Unit,
        onApplied: () -> Unit,
    ) {
        filter.showFilterBottomSheet(fragmentManager, tag, chip, scope, onRefreshing, onApplied)
    }

    /** The delivery asks for every kept goods that still holds stock. */
    fun prepareDeliveryPayment() {
        _uiState.update { state ->
            state.copy(
                selection = Selection(
                    state.items.filterIsInstance<GoodsRow>().map { it.goods }.filter { goods -> goods.options.any { it.stock > 0 } }
                )
            )
        }
    }

    /** Writes the clock's text into the state each tick until cancelled. */
    class TimerTask2(private val model: SomeStockInventoryViewModel) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            ksTimer { time -> model._uiState.update { it.copy(message = time) } }
        }
    }

    companion object {
        private const val LIMIT = 36L
    }
}
