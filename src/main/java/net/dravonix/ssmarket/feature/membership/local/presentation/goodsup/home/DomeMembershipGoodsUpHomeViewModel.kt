/*
 * Backs a goods-up list screen: it loads goods using the query in the delegated filter state, and
 * lets the user select items, delete the selection or reserve times for one goods. Each repository
 * call returns a result flow collected in viewModelScope, where Loading sets isRefreshing, Success
 * copies the converted home data into _state, and Failure stores an ApiErrorState. All three
 * requests share isRefreshing, so while one is in flight a new load is skipped and delete or
 * reserve shows a toast instead.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.network.Logger3 as AdbDebug
import app.network.ApiErrorState
import app.network.ApiResponse2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate as FilterSheetHost
import app.network.GoodsUpHomeState
import app.network.GoodsTimeSlots as GoodsUpUpdateTagsItems
import app.network.ReservationRepository as GoodsUpUtRepository
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2 as GoodsUtUpMapper
import app.network.ResourceIds
import app.network.ResultWrapper
import app.network.toGoodsUpHome
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Filter members such as filterState and initFilterState come from filterSheetHost through
 * interface delegation, and the same instance is also public for the screen.
 */
class DomeMembershipGoodsUpHomeViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val goodsUpUtRepository: GoodsUpUtRepository,
    private val goodsUtUpMapper: GoodsUtUpMapper,
    val filterSheetHost: FilterSheetHost,
) : BaseViewModel(handle), FilterSheetHost by filterSheetHost {

    /**
     * Within this file every change goes through update with a copy, while outside readers get the
     * read-only state view.
     */
    internal val _state = MutableStateFlow(GoodsUpHomeState())
    val state: StateFlow<GoodsUpHomeState> = _state.asStateFlow()

    init {
        // Sets up the single tab group before any request, since loading, deleting and reserving
        // all read filterState.query.
        initFilterState(listOf(goodsUtUpMapper.createMembershipGoodsUpTabGroup()))
    }

    fun loadGoodsUpList() {
        // Stops a second collection from starting while a request runs; only a Success or Failure
        // result clears the flag again.
        if (isRefreshing) return

        val currentFilters = filterSheetHost.filterState.value
        // The sort chosen in the filter sheet is sent with the keyword.
        val sortBy = parameters.sort

        goodsUpUtRepository.reservationStatus(
            currentFilters.query,
            sortBy,
        ).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    val home = result.data.toGoodsUpHome()
                    // All five display fields are replaced, but errorState is left as it was, so
                    // an earlier error stays until toggleAll resets it.
                    _state.update {
                        it.copy(
                            goodsItems = home.goodsItems,
                            otherItems = home.otherItems,
                            totalCount = home.totalCount,
                            title = home.title,
                            description = home.description,
                        )
                    }
                    isRefreshing = false
                }
                is ResultWrapper.Failure -> {
                    val response = result.error as ApiResponse2
                    // 900 코드는 1, 그 외 오류는 2
                    val errorType = if (response.meta.code != 900L) 2 else 1
                    _state.update {
                        it.copy(errorState = ApiErrorState(errorType, response.meta.message))
                    }
                    isRefreshing = false
                }
            }
        }.launchIn(viewModelScope)
    }

    // 목록을 비우고 다시 불러온다 (execute가 false이면 선택도 해제)
    fun toggleAll(
        execute: Boolean = true,
    ) {
        // The lists are emptied before the reload, so no stale rows show while the request runs.
        _state.update { currentState ->
            currentState.copy(
                errorState = null,
                goodsItems = emptyList(),
                otherItems = emptyList(),
                selectedIds = if (execute) currentState.selectedIds else emptySet(),
            )
        }

        loadGoodsUpList()
    }

    // 삭제/취소
    fun toggleSelectionMode() {
        val currentState = state.value
        if (!currentState.isSelecting) {
            AdbDebug.d("deleteSelected")
        }
        // Selection is cleared both on entering and on leaving, so each mode starts with nothing
        // selected; the flip uses the snapshot read above.
        _state.update {
            it.copy(
                selectedIds = emptySet(),
                isSelecting = !currentState.isSelecting
            )
        }
    }

    // 전체 선택 (하위 항목이 있으면 하위 항목의 id, 없으면 항목의 id)
    fun selectAll() {
        val currentState = state.value
        // For item 1 with reservations 5 and 6 and item 2 with none, the result is {5, 6, 2};
        // otherItems are never included.
        _state.update {
            it.copy(
                selectedIds = currentState.goodsItems
                    .flatMap { item ->
                        item.reservations.map { subItem -> subItem.id }.takeIf { ids -> ids.isNotEmpty() } ?: listOf(item.id)
                    }
                    .toSet()
            )
        }
    }

    fun deleteSelected() {
        // Uses the same in-flight guard as loading, but tells the user instead of returning
        // silently.
        if (isRefreshing) {
            emitToast(ResourceIds.StringIds.loc_text_816)
            return
        }

        val currentFilters = filterSheetHost.filterState.value

        // Query and sort travel with the ids so the response is the refreshed list; an empty
        // selection is still sent, as an empty list.
        goodsUpUtRepository.reservationsByIds(
            state.value.selectedIds.toList(),
            currentFilters.query,
            parameters.sort,
        ).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    isRefreshing = false
                    val home = result.data.toGoodsUpHome()
                    // Only goodsItems, totalCount and the selection change; otherItems, title and
                    // description keep their earlier values.
                    _state.update {
                        it.copy(
                            goodsItems = home.goodsItems,
                            totalCount = home.totalCount,
                            selectedIds = emptySet(),
                        )
                    }
                }
                is ResultWrapper.Failure -> {
                    val response = result.error as ApiResponse2
                    // 900 코드는 1, 그 외 오류는 2
                    val errorType = if (response.meta.code != 900L) 2 else 1
                    _state.update {
                        it.copy(errorState = ApiErrorState(errorType, response.meta.message))
                    }
                    isRefreshing = false
                }
            }
        }.launchIn(viewModelScope)
    }

    fun toggleSelection(id: Long) {
        val currentState = state.value
        _state.update {
            it.copy(
                selectedIds = if (currentState.selectedIds.contains(id)) {
                    currentState.selectedIds - id
                } else {
                    currentState.selectedIds + id
                }
            )
        }
    }

    fun reserveGoodsUp(tagList: List<String>) {
        val currentState = state.value
        if (isRefreshing) {
            emitToast(ResourceIds.StringIds.loc_text_816)
            return
        }

        val currentFilters = filterSheetHost.filterState.value
        // Uses the goods whose times were opened (selectedTime); the list and count are replaced
        // from the response and a toast confirms the reservation.
        val goodsId = currentState.goodsItems.firstOrNull { it.id == currentState.selectedTime }?.wgIdx ?: currentState.selectedTime
        goodsUpUtRepository.updateTimesMulti(
            GoodsUpUpdateTagsItems(goodsId, tagList),
            currentFilters.query,
            parameters.sort,
        ).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    isRefreshing = false
                    val home = result.data.toGoodsUpHome()
                    // As with deletion, otherItems and the header fields are kept, and the
                    // selection is not touched.
                    _state.update {
                        it.copy(
                            goodsItems = home.goodsItems,
                            totalCount = home.totalCount,
                        )
                    }
                    emitToast("끌어올리기 예약이 완료되었습니다.")
                }
                is ResultWrapper.Failure -> {
                    val response = result.error as ApiResponse2
                    // 900 코드는 1, 그 외 오류는 2
                    val errorType = if (response.meta.code != 900L) 2 else 1
                    _state.update {
                        it.copy(errorState = ApiErrorState(errorType, response.meta.message))
                    }
                    isRefreshing = false
                }
            }
        }.launchIn(viewModelScope)
    }
}
