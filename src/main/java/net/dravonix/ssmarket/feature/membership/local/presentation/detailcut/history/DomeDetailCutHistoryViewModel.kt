/*
 * Pages detail-cut history from the remote data source and turns each record into a HistoryItem
 * row for the delegated ItemListRepository. uiState merges the filter state held here with the
 * repository's live items and refresh flag. init sets the default filters and hands filterItems to
 * the repository. loadHistory requests the page the repository reports for the selected key, and
 * selectFilter and refreshIfNeeded call reset before loading again.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.BulletInfoItem
import app.network.FilterItem
import app.network.HistoryItem
import app.network.HistoryType
import app.network.HistoryUiState
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.RemoteDataSource3
import app.network.ResultWrapper
import app.network.ShootType
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.util.Locale
import java.util.TimeZone

@HiltViewModel
class DomeDetailCutHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val remoteDataSource: RemoteDataSource3,
    private val repository: ItemListRepository
) :
    BaseViewModel(savedStateHandle), ItemListRepository by repository {

    private val _uiState =
        MutableStateFlow(HistoryUiState())
    /**
     * Emits again whenever the local state, the items or the refresh flag changes, and the
     * repository's items and flag replace whatever _uiState holds for them.
     */
    val uiState = combine(
        _uiState,
        getItems().asFlow(),
        getLdIsRefreshing().asFlow()
    ) { uiState, items, isRefreshing ->
        uiState.copy(items = items, isRefreshing = isRefreshing)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        HistoryUiState()
    )

    init {
        _uiState.update { currentState ->
            currentState.copy(
                filters = FilterItem.defaultFilters(),
            )
        }
        // Passes the refresh flag and filterItems to the repository as the list transform.
        configure(
            36L,
            mldIsRefreshing,
            ::filterItems
        )
    }

    companion object {
        /**
         * Keeps only header and history rows, then puts a header first when none is present. For
         * example, [other row, history A, history B] becomes [BulletInfoItem(), A, B].
         */
        private fun filterItems(items: List<ListViewType>): List<ListViewType> {
            val list = items.filter {
                it is BulletInfoItem || it is HistoryItem
            }
            // Keep the list as is when a bullet header (type 100) is already present
            if (list.any { it.type == 100 }) {
                return list
            }
            // A header is only added when none of type 100 survived the filter, so repeated passes
            // do not stack headers.
            return listOf(BulletInfoItem()) + list
        }
    }

    fun loadHistory() {
        // Prevents overlapping requests and any request after the last page.
        if (isLoading() || isFinished()) return

        // Each call starts its own collection in viewModelScope, so it ends when the ViewModel is
        // cleared.
        remoteDataSource.fetchGoodsList(
            ShootType.DETAIL_CUT,
            _uiState.value.selectedKey,
            getCurrentPage()
        )
            .onEach { result ->
                when (result) {
                    ResultWrapper.Loading -> {
                        appendLoading()
                    }

                    is ResultWrapper.Success -> {
                        // An unknown countType maps to NONE. The creation time is shown in the
                        // Korean locale and Seoul time zone, with an AM/PM marker before the
                        // 12-hour clock.
                        val items = result.data.items.map { history ->
                            HistoryItem(
                                type = when (history.countType) {
                                    "recovery" -> HistoryType.RECOVERY
                                    "deduction" -> HistoryType.DEDUCTION
                                    else -> HistoryType.NONE
                                },
                                count = history.changedCount.toInt(),
                                amount = history.remainedCount.toInt(),
                                title = history.reason,
                                date = TimeFormatUtil.toTimeString(history.createdAt,
                                    "yyyy-MM-dd a hh:mm",
                                    Locale.KOREA,
                                    TimeZone.getTimeZone("Asia/Seoul")
                                )
                            )
                        }
                        // The page's own item count is passed as its size.
                        appendPage(items, items.size)
                    }

                    is ResultWrapper.Failure -> {
                        // Hands the error to the repository as an ApiResponse2.
                        appendResponse(result.error as ApiResponse2)
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun selectFilter(key: String) {
        // Only filters whose key equals the argument end up selected, so an unknown key clears
        // every selection.
        _uiState.update { currentState ->
            currentState.copy(
                filters = currentState.filters.map { item ->
                    item.copy(isSelected = item.key == key)
                }
            )
        }

        // While a request is running, the new selection is stored but no reload starts.
        if (!repository.isLoading()) {
            reset()
            loadHistory()
        }
    }

    /**
     * Unlike loadHistory, this skips only while a request is running, so it also reloads after the
     * last page.
     */
    fun refreshIfNeeded() {
        if (isLoading()) {
            return
        }

        reset()
        loadHistory()
    }
}
