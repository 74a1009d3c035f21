package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.MarketDataService
import app.network.OrderList9
import x.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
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

/**
 * The stock management's delivery tab: the buyer's delivery orders, a page at a time over
 * DeliveryApi.deliveryOrders, filtered by the delivery statuses of [filter].
 */
class SomeStockDeliveryViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val marketDataService: MarketDataService,
    val pager: ItemListRepository,
    val filter: FilterDelegate,
    filterDataProvider: FilterDataProviderV2,
) : BaseViewModel(handle) {

    /** One delivery order, a row of the tab's list. */
    @Parcelize
    data class OrderRow(val order: @RawValue OrderList9.OrderItem) : ListViewType(TYPE_ITEM_1), Parcelable

    data class UiState(
        val items: List<ListViewType> = emptyList(),
        val onRefresh: () -> Unit = {},
        val onLoadMore: () -> Unit = {},
    )

    private val _uiState = MutableStateFlow(UiState(onRefresh = ::refresh, onLoadMore = ::loadDeliveries))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val rowsObserver = Observer<List<ListViewType>> { rows -> _uiState.update { it.copy(items = rows) } }

    init {
        pager.configure(LIMIT, mldIsRefreshing) { rows -> rows.filterIsInstance<OrderRow>() }
        pager.items.observeForever(rowsObserver)
        filter.initFilterState(tabGroups = listOf(filterDataProvider.createGlobalDeliveryStatusTabGroup(AppSettings.isJapan())))
    }

    override fun onCleared() {
        pager.items.removeObserver(rowsObserver)
        super.onCleared()
    }

    /** Reloads from the first page unless a page is on its way. */
    fun refresh() {
        if (pager.isLoading()) return
        pager.reset()
        loadDeliveries()
    }

    fun loadDeliveries() {
        if (pager.isLoading() || pager.isFinished) return
        onApiResultInViewModelScope(
            marketDataService.fetchOrders(pager.currentPage, LIMIT, filter.parameters.deliveryStatus),
            onLoading = { pager.appendLoading() },
            onSuccess = { answer -> pager.appendPage(answer.items.map { OrderRow(it) }, answer.items.size) },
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

    /** The listed orders' ids, in list order, for the delivery detail's pages. */
    fun deliveryList(): List<Long> = _uiState.value.items.filterIsInstance<OrderRow>().map { it.order.psId }

    companion object {
        private const val LIMIT = 36L
    }
}
