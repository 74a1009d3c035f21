/*
 * Loads a paged history of video entries and exposes it as one UI state for the screen. Local
 * filter state, the delegate's item list and the refreshing flag are combined into uiState, while
 * the delegate, which this view model also implements through delegation, holds the list and
 * paging state. init sets the filters and configures the delegate before any fetch can run.
 * onClickFilter and refresh reset the delegate and fetch again, and fetch itself returns early
 * while a load is running or once the delegate reports it is finished.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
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
import app.network.ApiResponse2
import app.network.BulletInfoItem as HeaderItem
import app.network.FilterItem
import app.network.HistoryItem
import app.network.HistoryUiState as HistoryState
import app.network.ItemListRepository as HistoryDelegate
import app.network.RemoteDataSource3 as HistoryRepository
import app.network.ResultWrapper
import app.network.ShootType
import crypto.HistoryMapper

@HiltViewModel
class DomeVideoAdHistoryViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: HistoryRepository,
    private val delegate: HistoryDelegate
) : BaseViewModel(handle), HistoryDelegate by delegate {

    private val state = MutableStateFlow(HistoryState())
    /**
     * Each of the three sources must emit once before uiState leaves the empty initial
     * HistoryState, and the upstream is only collected while the screen has subscribers.
     */
    val uiState: StateFlow<HistoryState> = combine(
        state,
        delegate.getItems().asFlow(),
        ldIsRefreshing.asFlow()
    ) { state, items, isRefreshing ->
        state.copy(items = items, isRefreshing = isRefreshing)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), HistoryState())

    init {
        state.update { it.copy(filters = FilterItem.defaultFilters()) }
        // Keeps only header and history rows and puts a header in front when no row of view type 100 is present.
        delegate.configure(36L, mldIsRefreshing) { current ->
            val filtered = current.filter { it is HeaderItem || it is HistoryItem }
            if (filtered.any { it.type == 100 })
                filtered
            else
                listOf(HeaderItem()) + filtered
        }
    }

    fun fetch() {
        // These two guards keep requests from overlapping and stop requests after the last page.
        if (delegate.isLoading()) return
        if (delegate.isFinished()) return
        // The selected kind is read from state, so it reflects the choice whether or not uiState is being collected.
        val flow = repository.fetchGoodsList(ShootType.VIDEO, state.value.selectedKey, delegate.getCurrentPage())
        // Each call starts a new collection in viewModelScope, which ends when the view model is
        // cleared.
        flow.onEach { viewState ->
            when (viewState) {
                ResultWrapper.Loading -> delegate.appendLoading()
                is ResultWrapper.Success -> {
                    val items = viewState.data.items.map { HistoryMapper.toItem(it) }
                    delegate.appendPage(items, items.size)
                }
                is ResultWrapper.Failure -> delegate.appendResponse(viewState.error as ApiResponse2)
            }
        }.launchIn(viewModelScope)
    }

    // The tab's kind is selected even while loading; only the reload is skipped then.
    fun onClickFilter(key: String) {
        // Only a filter whose key equals the given key stays selected, so with keys a and b,
        // clicking b leaves a unselected; an unknown key clears every selection.
        state.update { it.copy(filters = it.filters.map { item -> item.copy(isSelected = item.key == key) }) }
        if (!delegate.isLoading()) {
            // The reset comes before fetch, so the new request reads its page from the delegate's
            // state after the reset.
            delegate.reset()
            fetch()
        }
    }

    fun refresh() {
        // Unlike a filter click, a refresh during a load changes nothing at all.
        if (delegate.isLoading()) return
        delegate.reset()
        fetch()
    }
}
