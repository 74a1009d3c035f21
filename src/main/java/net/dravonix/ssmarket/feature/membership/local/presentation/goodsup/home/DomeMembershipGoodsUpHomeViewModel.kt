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
import menu.AdbDebug
import app.network.ApiErrorState
import app.network.FilterGroup
import app.network.FilterSheetHost
import app.network.GoodsUpHomeState
import menu.GoodsUpUpdateTagsItems
import menu.GoodsUpUtRepository
import menu.GoodsUtUpMapper
import menu.ResourceIds
import app.network.ResultWrapper
import app.network.SortOption
import menu.sortKeyOf
import menu.toGoodsUpHome
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeMembershipGoodsUpHomeViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val goodsUpUtRepository: GoodsUpUtRepository,
    private val goodsUtUpMapper: GoodsUtUpMapper,
    private val filterSheetHost: FilterSheetHost,
) : BaseViewModel(handle), FilterSheetHost by filterSheetHost {

    private val _state = MutableStateFlow(GoodsUpHomeState())
    val state: StateFlow<GoodsUpHomeState> = _state.asStateFlow()

    init {
        // Seeds the filter sheet with the mapper's group before any list is loaded.
        onConfirmed(listOf(goodsUtUpMapper.createFilterGroup()))
    }

    fun loadGoodsUpList() {
        // A load already in flight makes this call a no-op; isRefreshing is set on Loading and
        // cleared on Success or Failure.
        if (isRefreshing) return

        val currentFilters = filterSheetHost.stateHolder.value
        // A sort key found by sortKeyOf on the sheet's filter state wins; only when it is null is
        // the sort group of the stateHolder value searched.
        val sortBy = sortKeyOf(filterSheetHost.filterState.filterGroups)

        goodsUpUtRepository.getGoodsUpList(
            currentFilters.keyword,
            sortBy ?: findSortKey(currentFilters.filterGroups),
        ).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    val home = result.data.toGoodsUpHome()
                    _state.update {
                        it.copy(
                            goodsUpItems = home.goodsUpItems,
                            secondaryItems = home.secondaryItems,
                            totalCount = home.totalCount,
                            title = home.title,
                            description = home.description,
                        )
                    }
                    isRefreshing = false
                }
                is ResultWrapper.Failure -> {
                    val response = result.response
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
        // Items and error are cleared before the load, so the screen shows an empty list until the
        // new result arrives; with execute false the selection is dropped too.
        _state.update { currentState ->
            currentState.copy(
                errorState = null,
                goodsUpItems = emptyList(),
                secondaryItems = emptyList(),
                selectedIds = if (execute) currentState.selectedIds else emptySet(),
            )
        }

        loadGoodsUpList()
    }

    // 삭제/취소
    fun toggleSelectionMode() {
        // The new mode is derived from the value read here, not from the value inside update, so
        // two quick calls each flip from the same snapshot.
        val currentState = state.value
        if (!currentState.isSelectionMode) {
            AdbDebug.d("deleteSelected")
        }
        _state.update {
            it.copy(
                selectedIds = emptySet(),
                isSelectionMode = !currentState.isSelectionMode
            )
        }
    }

    // 전체 선택 (하위 항목이 있으면 하위 항목의 id, 없으면 항목의 id)
    fun selectAll() {
        val currentState = state.value
        _state.update {
            it.copy(
                selectedIds = currentState.goodsUpItems
                    .flatMap { item ->
                        item.subItems.map { subItem -> subItem.id }.takeIf { ids -> ids.isNotEmpty() } ?: listOf(item.id)
                    }
                    .toSet()
            )
        }
    }

    fun deleteSelected() {
        // Delete is refused with a toast while any load or request is in flight, so two requests
        // never overlap through this method.
        if (isRefreshing) {
            emitToast(ResourceIds.string.loc_text_816)
            return
        }

        val currentFilters = filterSheetHost.stateHolder.value

        // The server returns the refreshed list, which replaces items and count and empties the
        // selection; title, description and secondary items are kept.
        goodsUpUtRepository.deleteGoodsUp(
            state.value.selectedIds.toList(),
            currentFilters.keyword,
            sortKeyOf(filterSheetHost.filterState.filterGroups),
        ).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    isRefreshing = false
                    val home = result.data.toGoodsUpHome()
                    _state.update {
                        it.copy(
                            goodsUpItems = home.goodsUpItems,
                            totalCount = home.totalCount,
                            selectedIds = emptySet(),
                        )
                    }
                }
                is ResultWrapper.Failure -> isRefreshing = false
            }
        }.launchIn(viewModelScope)
    }

    fun toggleSelection(id: Long) {
        val currentState = state.value
        _state.update {
            it.copy(
                selectedIds = if (currentState.selectedIds.contains(id)) {
                    // Adding an id already present or removing one absent cannot happen here:
                    // membership decides the branch, so each call flips exactly one id.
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
            emitToast(ResourceIds.string.loc_text_816)
            return
        }

        val currentFilters = filterSheetHost.stateHolder.value
        // Uses the goodsId held in state; the list and count are replaced from the response and a
        // toast confirms the reservation.
        goodsUpUtRepository.reserveGoodsUp(
            GoodsUpUpdateTagsItems(currentState.goodsId, tagList),
            currentFilters.keyword,
            sortKeyOf(filterSheetHost.filterState.filterGroups),
        ).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    isRefreshing = false
                    val home = result.data.toGoodsUpHome()
                    _state.update {
                        it.copy(
                            goodsUpItems = home.goodsUpItems,
                            totalCount = home.totalCount,
                        )
                    }
                    emitToast("끌어올리기 예약이 완료되었습니다.")
                }
                is ResultWrapper.Failure -> isRefreshing = false
            }
        }.launchIn(viewModelScope)
    }

    private companion object {
        // 정렬 필터 그룹에서 선택된 정렬 값을 찾는다
        private fun findSortKey(filterGroups: List<FilterGroup>): String? {
            val selectedItem = filterGroups.firstOrNull { it.type == FilterGroup.FilterType.Sort }?.items
                ?.firstOrNull { it.isSelected }
            // Returns null when there is no sort group, no selected item, or the selected item is
            // not a SortOption.
            return (selectedItem as? SortOption)?.value
        }
    }
}
