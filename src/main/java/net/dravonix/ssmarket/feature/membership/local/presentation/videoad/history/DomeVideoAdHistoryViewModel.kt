package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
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
import net.dravonix.ssmarket.core.utils.essential.common.asFlow
import crypto.HistoryDelegate
import crypto.HistoryMapper
import crypto.HistoryRepository
import crypto.HistoryState
import crypto.HistoryType
import crypto.HeaderItem
import crypto.HistoryItem
import crypto.LoadStatus
import crypto.ViewState

class DomeVideoAdHistoryViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: HistoryRepository,
    private val delegate: HistoryDelegate
) : BaseViewModel(handle), HistoryDelegate by delegate {

    private val state = MutableStateFlow(HistoryState())
    /**
     * The items and refreshing flag in state are always overwritten by the delegate's values, and
     * combine emits nothing until all three sources have emitted.
     */
    val uiState: StateFlow<HistoryState> = combine(
        state,
        delegate.itemsLiveData().asFlow(),
        ldIsRefreshing.asFlow()
    ) { state, items, isRefreshing ->
        state.copy(items = items, isRefreshing = isRefreshing)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), HistoryState())

    init {
        state.update { it.copy(status = LoadStatus.IDLE) }
        // Keeps only header and history rows and puts a header in front when no row of view type 100 is present.
        delegate.loadPage(36L, mldIsRefreshing) { current ->
            val filtered = current.filter { it is HeaderItem || it is HistoryItem }
            if (filtered.any { it.viewType == 100 })
                filtered
            else
                listOf(HeaderItem()) + filtered
        }
    }

    fun refresh() {
        // Skipping while a load is in flight or after the last page keeps overlapping or extra
        // page requests from starting.
        if (delegate.isLoading()) return
        if (delegate.isLastPage()) return
        // Status is read from uiState, so it reflects state only while uiState is being collected.
        val flow = repository.load(HistoryType.VIDEO, uiState.value.status, delegate.pageSize())
        // Each call starts a new collection that lasts until viewModelScope is cancelled.
        flow.onEach { viewState ->
            when (viewState) {
                ViewState.Idle -> delegate.hideAll()
                is ViewState.Items -> {
                    val items = viewState.page.items.map { HistoryMapper.toItem(it) }
                    delegate.showItems(items, items.size)
                }
                is ViewState.Meta -> delegate.showMeta(viewState.meta)
            }
        }.launchIn(viewModelScope)
    }
}
