/*
 * Drives a goods-selection screen for detail cuts. fetchGoods loads pages from ShootApi, maps each
 * good into a ChoiceOptionItem row and appends it through the delegated ItemListRepository.
 * mutableState holds the user's selection, the hasMore flag, the alert and maxCount, which is
 * taken from the last successful response. The public state combines mutableState with the row
 * list and the refresh flag. toggleItem updates mutableState and the rows together, and emitData
 * turns the selection into OptionGroups and sends them as a MOVE_EVENT_GO_NEXT event.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import app.network.AnnotatedTextState
import app.network.AppUtils
import app.network.BulletInfoItem
import app.network.ChoiceOptionDetail
import app.network.ChoiceOptionItem
import app.network.GoodsResponse3
import app.network.ItemListRepository
import app.network.KeyedRequest
import app.network.ListViewType
import app.network.OptionGroup
import app.network.OptionItem
import app.network.ResultWrapper
import app.network.ShootApi
import app.network.ShootType
import app.network.networkRequest
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * 상세 컷 [상품 선택] ViewModel
 */
class DomeDetailCutGoodsSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val apiService: ShootApi,
    private val outfitRepository: FilterDataProviderV2,
    filterSheetHost: FilterDelegate,
    itemListRepository: ItemListRepository
) : BaseViewModel(savedStateHandle), ItemListRepository by itemListRepository, FilterDelegate by filterSheetHost {
    /**
     * This class writes only this flow directly; the list and refresh parts of state come from the
     * delegated repository's live data.
     */
    private val mutableState = MutableStateFlow(AnnotatedTextState())

    // 선택 상태, 목록, 새로고침 여부를 합쳐 화면 상태를 만든다.
    val state: StateFlow<AnnotatedTextState> = combine(
        mutableState,
        items.asFlow(),
        ldIsRefreshing.asFlow(),
        GoodsSelectionNoticeLambda(),
    )
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            AnnotatedTextState()
        )

    init {
        // The membership choice tab group is the single filter group handed to the FilterDelegate.
        outfitRepository.createMembershipChoiceTabGroup().let { group ->
            initFilterState(listOf(group))
        }

        // 새로고침 시 목록을 상품/알림 항목으로 정리한다.
        configure(36L, mldIsRefreshing, ::filterItems)
    }

    fun loadIfNeeded() {
        if (isLoading()) return

        // fetchGoods returns early when isFinished() is true, so reset() must run first for a
        // reload to actually start.
        reset()
        fetchGoods()
    }

    /**
     * 상품 조회
     */
    fun fetchGoods() {
        // This guard prevents overlapping requests and requests after the last page has been
        // reached.
        if (isLoading() || isFinished()) return

        // Parameters are read once per call. A null sort or query is sent as an empty string.
        val pageId = currentPage
        val sort = parameters.sort ?: ""
        // This flag is flipped by toggleHasMore, which then refetches with the new value.
        val hasMore = mutableState.value.hasMore
        val query = filterState.value.query ?: ""
        val request = networkRequest(false) {
            apiService.getGoodsForShoot(ShootType.DETAIL_CUT, query, sort, hasMore, pageId, totalCount)
        }

        request
            .onEach { result ->
                when (result) {
                    ResultWrapper.Loading -> {
                        // While a request is loading, the list shows its loading state.
                        appendLoading()
                    }

                    is ResultWrapper.Success -> {
                        // The success branch maps one page and appends it; the selection itself is
                        // never replaced here.
                        val response: GoodsResponse3 = result.data

                        // maxCount comes from the remaining shoots on every success, so the selection
                        // cap follows what the server last reported. toInt() truncates values
                        // above Int range.
                        mutableState.update { currentState ->
                            currentState.copy(
                                maxCount = response.content.availableCount.toInt(),
                            )
                        }

                        // Selection is matched by wgIdx against state.value, so rows already
                        // chosen come back marked selected after a reload.
                        val newList = response
                            .items
                            .map { source ->
                                val isSelected = state.value.selectedItems.any { it.id == source.wgIdx }

                                // A good that already has a membership shoot is shown disabled.
                                // The display text of imageUrl goes to code, and the raw URL is
                                // kept in originCode.
                                ChoiceOptionItem(
                                    id = source.wgIdx,
                                    name = source.name,
                                    code = AppUtils.toDisplayText(source.imageUrl),
                                    amount = source.price,
                                    isEnabled = !source.isMbsShootExist,
                                    isVisible = true,
                                    isSelected = isSelected,
                                    options = source.options.map {
                                        // Each option maps size to name and color to code;
                                        // isRequired carries the option's own shoot-exists flag.
                                        ChoiceOptionDetail(
                                            id = it.wgoId,
                                            name = it.size,
                                            code = it.color,
                                            isEnabled = !it.isDisabled,
                                            isRequired = it.isMbsShootExist,
                                        )
                                    },
                                    originCode = source.imageUrl,
                                )
                            }

                        // The page size passed is the mapped count, which equals the number of
                        // items in the response.
                        appendPage(newList, newList.count())
                    }

                    is ResultWrapper.Failure -> {
                        // On failure, result.data goes to the repository so the list can show the
                        // error.
                        appendResponse(result.data)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun emitData() {
        // An empty selection emits nothing.
        state.value.let { current ->
            if (current.selectedItems.isEmpty()) return

            viewModelScope.launch {
                // Duplicate ids can enter selectedItems when the list holds the same id twice.
                // distinctBy keeps the first entry, so two entries with id 7 give one group.
                val uniqueGoods = current.selectedItems
                    .distinctBy { source -> source.id }
                    .map { source ->
                        val options = source
                            .options
                            .map { item ->
                                OptionItem(
                                    item.code,
                                    item.name,
                                )
                            }

                        // Option order is kept, and each OptionItem receives code (color) before
                        // name (size).
                        OptionGroup(
                            id = source.id,
                            name = source.name,
                            items = options,
                        )
                    }

                val event = KeyedRequest(
                    "MOVE_EVENT_GO_NEXT",
                    uniqueGoods,
                )
                emitEvent(event)
            }
        }
    }

    /**
     * Selecting works only through rows in currentItems: an id with no matching ChoiceOptionItem
     * row changes nothing.
     */
    fun toggleItem(id: Long) {
        // This reads mutableState, not the derived state, so a quick second tap sees the first
        // tap's selection; each update rebuilds selectedItems from the current value.
        val state = mutableState.value

        // Deselecting removes every entry with this id and clears the row's flag, keeping the list
        // and mutableState in agreement.
        if (state.isSelected(id)) {
            mutableState.update { currentState ->
                currentState.copy(
                    selectedItems = currentState.selectedItems.filterNot { it.id == id }
                )
            }

            val newList = currentItems.map { item ->
                if (item is ChoiceOptionItem && item.id == id) {
                    item.copy(isSelected = false)
                }
                else item
            }

            setItems(newList)
        }
        else {
            // 남은 촬영 가능 수량을 초과한 경우
            if (state.selectedItems.count() > state.maxCount - 1) {
                // The toast shows when count >= maxCount. With maxCount 3 and two items selected,
                // 2 > 2 is false and the pick goes ahead. A fourth pick is refused, and maxCount 0
                // refuses every pick.
                emitToast("잔여 촬영 수량을 초과했습니다.")
                return
            }

            val newList = currentItems.map { item ->
                if (item is ChoiceOptionItem && item.id == id) {
                    val option = item.copy(isSelected = true)

                    // The item is added inside map, so each matching row adds one copy. This is
                    // why emitData deduplicates.
                    mutableState.update { currentState ->
                        currentState.copy(
                            selectedItems = currentState.selectedItems + option
                        )
                    }

                    option
                }
                else item
            }

            setItems(newList)
        }
    }

    /**
     * hasMore is flipped before the reload, so fetchGoods reads the new value from mutableState.
     * When a load is running, only the flag changes and no refetch starts.
     */
    fun toggleHasMore() {
        mutableState.update { currentState ->
            currentState.copy(
                hasMore = !currentState.hasMore
            )
        }

        if (!isLoading()) {
            reset()
            fetchGoods()
        }
    }

    fun showSoldOutNotice() {
        // The alert is shown with a fixed message and stays up until clearNotice runs.
        mutableState.update { currentState ->
            currentState.copy(
                alert = AnnotatedTextState.Alert(
                    isShow = true,
                    message = "옵션이 한 개라도 촬영된 상품은 모두 숨김 처리 됩니다."
                )
            )
        }
    }

    fun clearNotice() {
        // Only isShow is passed, so message takes Alert's default value.
        mutableState.update { currentState ->
            currentState.copy(
                alert = AnnotatedTextState.Alert(isShow = false)
            )
        }
    }

    companion object {
        /**
         * The list keeps only ChoiceOptionItem and BulletInfoItem rows, so loading or other row
         * types are dropped. When no kept row has type 100, a new BulletInfoItem is put in front.
         * For example, [ChoiceOptionItem, loading row] becomes [BulletInfoItem, ChoiceOptionItem].
         */
        private fun filterItems(items: List<ListViewType>): List<ListViewType> {
            return items
                .filter { item ->
                    when(item) {
                        is ChoiceOptionItem,
                        is BulletInfoItem -> {
                            true
                        }

                        else -> {
                            false
                        }
                    }
                }
                .let { filtered ->
                    filtered.forEach { item ->
                        when(item.type) {
                            100 -> {
                                // return@let leaves the let block with the filtered list and skips
                                // the prepend below.
                                return@let filtered
                            }
                        }
                    }

                    // 알림 주입
                    listOf(BulletInfoItem()) + filtered
                }
        }
    }
}
