package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.AnnotatedTextState
import app.network.BulletInfoItem
import app.network.ChoiceOptionItem
import app.network.ItemListRepository
import app.network.KeyedRequest
import app.network.ListViewType
import app.network.ReservationRepository
import app.network.ResultWrapper
import app.network.WgIdxList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

/**
 * The goods-up goods selection: the seller's goods that may be pulled up (paged, searched and sorted
 * through its filter), the goods chosen up to the chances left, and the reservation of the chosen
 * goods, whose success closes the screen. Written from its callers (the activity and its reference
 * classes) the way the detail-cut goods selection view model works.
 */
class DomeMembershipGoodsUpGoodsSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ReservationRepository,
    filterDataProvider: FilterDataProviderV2,
    val filterSheetHost: FilterDelegate,
    itemListRepository: ItemListRepository,
) : BaseViewModel(savedStateHandle), ItemListRepository by itemListRepository, FilterDelegate by filterSheetHost {
    private val mutableState = MutableStateFlow(AnnotatedTextState())

    val uiState: StateFlow<AnnotatedTextState> = combine(
        mutableState,
        items.asFlow(),
        ldIsRefreshing.asFlow(),
        GoodsSelectionSuspendLambda(),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AnnotatedTextState())

    init {
        initFilterState(listOf(filterDataProvider.createMembershipGoodsUpTabGroup()))
        configure(36L, mldIsRefreshing) { list ->
            val rows = list.filter { it is ChoiceOptionItem || it is BulletInfoItem }
            if (rows.any { it.type == ListViewType.TYPE_TOP }) rows else listOf<ListViewType>(BulletInfoItem()) + rows
        }
    }

    /** The next page of goods, unless one is loading or the last one came. */
    fun loadGoods() {
        if (isLoading() || isFinished()) return
        repository.goodsList(filterState.value.query, parameters.sort, currentPage)
            .onEach { result ->
                when (result) {
                    ResultWrapper.Loading -> appendLoading()
                    is ResultWrapper.Success -> {
                        mutableState.update { it.copy(maxCount = result.data.content.availableCount.toInt()) }
                        val rows = result.data.items.map { goods ->
                            ChoiceOptionItem(
                                id = goods.wgIdx,
                                name = goods.name,
                                code = goods.imageUrl,
                                isEnabled = goods.goodsUpAvailable,
                                isSelected = mutableState.value.isSelected(goods.wgIdx),
                                originCode = goods.imageUrl,
                            )
                        }
                        appendPage(rows, rows.size)
                    }
                    is ResultWrapper.Failure -> appendResponse(result.data)
                }
            }
            .launchIn(viewModelScope)
    }

    /** The list again from its first page (a pull, or a filter applied). */
    fun refresh() {
        if (isLoading()) return
        reset()
        loadGoods()
    }

    /** A goods tapped: chosen, or no longer chosen; no more than the chances left are chosen. */
    fun selectGoods(id: Long) {
        val state = mutableState.value
        val chosen = !state.isSelected(id)
        if (chosen && state.selectedItems.size >= state.maxCount) {
            emitToast("goods_up_count_exceeded")
            return
        }
        val goods = currentItems.filterIsInstance<ChoiceOptionItem>().firstOrNull { it.id == id }
        mutableState.update { current ->
            current.copy(
                selectedItems = if (chosen) current.selectedItems + listOfNotNull(goods?.copy(isSelected = true))
                else current.selectedItems.filterNot { it.id == id }
            )
        }
        setItems(currentItems.map { if (it is ChoiceOptionItem && it.id == id) it.copy(isSelected = chosen) else it })
    }

    /** Reserves the chosen goods' goods-up; success closes the screen (MOVE_EVENT_SUCCESS). */
    fun reserve() {
        val ids = mutableState.value.selectedItems.map { it.id }
        if (ids.isEmpty() || isRefreshing()) return
        repository.createReservation(WgIdxList(ids))
            .onEach { result ->
                when (result) {
                    ResultWrapper.Loading -> setRefreshing(true)
                    is ResultWrapper.Success -> {
                        setRefreshing(false)
                        emitEvent(KeyedRequest("MOVE_EVENT_SUCCESS"))
                    }
                    is ResultWrapper.Failure -> setRefreshing(false)
                }
            }
            .launchIn(viewModelScope)
    }
}
