/*
 * Drives the reservation home screen through a single ReservationHomeUiState flow that every
 * method reads from and rewrites. loadGoods collects the weekly upload flow and turns each result
 * into the list of week sections, an empty-list label or an error item. The click handlers log an
 * analytics event and then emit a keyed view event. Deletion first waits for a dialog result, then
 * sends the selected goods ids to updateItems and reloads on success. The isRefreshing flag is
 * shared by both network flows, and while it is set, loadGoods ignores new calls.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AnalyticsLogger2
import app.network.ApiErrorState
import app.network.ChoiceDataSource
import app.network.OrderSource
import app.network.ReservationHomeUiState
import app.network.ReservationItem
import app.network.ReservationSectionState
import app.network.ResultWrapper
import app.network.TypedLabel
import app.network.KeyedRequest as ViewEvent
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import app.network.toFullUrl
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.util.Locale
import java.util.TimeZone

/**
 * Reservation home screen: loads the reserved goods grouped by week, handles item
 * selection and deletion of the selected goods.
 */
class DomeMembershipReservationHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val choiceDataSource: ChoiceDataSource,
    private val orderSource: OrderSource,
) : BaseViewModel(savedStateHandle) {

    /**
     * Every change goes through update with copy, so fields a method does not touch, such as query
     * during a reload, keep their values.
     */
    private val _state = MutableStateFlow(ReservationHomeUiState())
    val state: StateFlow<ReservationHomeUiState> = _state.asStateFlow()

    /** The state as the activity sets the search keyword on it. */
    internal val mutableUiState: MutableStateFlow<ReservationHomeUiState> get() = _state

    /**
     * The flow is collected in viewModelScope, so it stops when the ViewModel is cleared. Loading
     * sets isRefreshing, and only Success or Failure clears it again.
     */
    fun loadGoods() {
        // Ignore the call while a request is already in flight.
        if (isRefreshing) return

        // Clear the list and the query before the new request starts.
        _state.update { it.copy(items = emptyList(), query = "") }

        choiceDataSource.fetchWeeklyUpload().onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    val response = result.data
                    if (response.items.isNotEmpty()) {
                        // Each week becomes one section. Its header joins the week bounds with " -
                        // ", and count shows leftUploadCount.
                        val sections = response.items.map { week ->
                            ReservationSectionState(
                                header = "${week.beginningOfWeek} - ${week.endOfWeek}",
                                count = week.leftUploadCount,
                                items = week.goods.map { goods ->
                                    ReservationItem(
                                        goodsId = goods.wgIdx,
                                        name = goods.name,
                                        imageUrl = goods.imageUrl,
                                        thumbnailUrl = goods.imageUrl.toFullUrl(),
                                        isSelectable = !goods.isDisabled,
                                        reservedAt = goods.reservedAt,
                                        reservedDate = goods.reservedAt.toTimeString(
                                            "yyyy.MM.dd",
                                            Locale.US,
                                            TimeZone.getTimeZone("Asia/Seoul"),
                                        ),
                                        reservedTime = goods.reservedAt.toTimeString(
                                            "HH:mm",
                                            timeZone = TimeZone.getTimeZone("Asia/Seoul"),
                                        ),
                                    )
                                },
                            )
                        }
                        // Only items is replaced here. The query stays as it was cleared at the
                        // start of loadGoods.
                        _state.update { it.copy(items = sections) }
                    } else {
                        // An empty response still produces one list element, a TypedLabel with
                        // type 3, so the list is never left empty after a successful load.
                        _state.update { it.copy(items = listOf(TypedLabel(3, ""))) }
                    }
                    // The flag is cleared after the state is written, so a new loadGoods call can
                    // start only once the list reflects this result.
                    isRefreshing = false
                }
                is ResultWrapper.Failure -> {
                    // Error code 900 gets its own error type.
                    if (result.data.meta.code != 900L) {
                        // Every code other than 900 maps to type 2. Both cases show the server's
                        // meta message.
                        _state.update { it.copy(items = listOf(ApiErrorState(2, result.data.meta.message))) }
                    } else {
                        _state.update { it.copy(items = listOf(ApiErrorState(1, result.data.meta.message))) }
                    }
                    isRefreshing = false
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The work runs in a coroutine so that emitEvent can be called. The analytics event is logged
     * before navigation is requested.
     */
    fun onGoodsDetailClick(goodsId: Long, imageUrl: String) {
        viewModelScope.launch {
            AnalyticsLogger2.logEvent("click_ws_mbs_goodsdetail")
            emitEvent(ViewEvent(MOVE_EVENT_GO_GOODS_DETAIL, goodsId, imageUrl))
        }
    }

    /**
     * The event carries wgIdx and reservedAt so the edit screen can identify the reservation.
     */
    fun onModifyClick(wgIdx: Long, reservedAt: Long) {
        viewModelScope.launch {
            AnalyticsLogger2.logEvent("click_ws_mbs_editgoods")
            emitEvent(ViewEvent(MOVE_EVENT_GO_MODIFY, wgIdx, reservedAt))
        }
    }

    fun onDeleteClick() {
        viewModelScope.launch {
            // This suspends until the dialog returns a result. Only EVENT_RESULT_DELETE starts the
            // deletion, and any other value leaves the state unchanged.
            val result: Int = awaitEvent(ViewEvent(DIALOG_EVENT_DELETE))
            if (result == EVENT_RESULT_DELETE) {
                observeSelection()
            }
        }
    }

    fun applySearch() {
        val current = _state.value
        // Nothing happens when there is neither a query nor any section.
        if (current.query.isEmpty() && current.sections.isEmpty()) return
        if (current.selectedItems.isEmpty()) return
        // Marks every item selected, or unselects them all when the selection mode is on.
        _state.update { it.copy(items = current.sections.map { section ->
            section.copy(items = section.items.map { item ->
                item.copy(isSelected = !current.isSelectionMode)
            })
        }) }
    }

    /**
     * Every item in every section ends up unselected, whatever its previous state.
     */
    fun refreshSelectionMode() {
        val current = _state.value
        _state.update { it.copy(items = current.sections.map { section ->
            section.copy(items = section.items.map { item ->
                item.copy(isSelected = false)
            })
        }) }
    }

    /**
     * Every item whose goodsId matches is flipped, in all sections. An id that is not present
     * leaves the list as it was.
     */
    fun toggleItem(goodsId: Long) {
        val current = _state.value
        _state.update { it.copy(
            items = current.sections.toMutableList().map { section ->
                section.copy(items = section.items.map { item ->
                    if (item.goodsId == goodsId) item.copy(isSelected = !item.isSelected)
                    else item
                })
            }
        ) }
    }

    /**
     * With a non-empty query, ids come from selectedItems. Otherwise they come from all sections,
     * in section order and then item order. The returned Job is ignored by onDeleteClick.
     */
    private fun observeSelection(): Job {
        val selectedIds: ArrayList<Long> = arrayListOf<Long>().let { list ->
            val current = _state.value
            if (current.query.isNotEmpty()) {
                current.selectedItems.forEach {
                    if (it.isSelected) {
                        list += it.goodsId
                    }
                }
            } else {
                current.sections.forEach { section ->
                    section.items.forEach { item ->
                        if (item.isSelected) {
                            list += item.goodsId
                        }
                    }
                }
            }

            list
        }

        // updateItems is started even when no item is selected, in which case the id list is
        // empty.
        return orderSource.updateItems(selectedIds).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    // The flag must be cleared before calling loadGoods, because loadGoods returns
                    // at once while isRefreshing is true and would skip the reload.
                    isRefreshing = false
                    loadGoods()
                }
                is ResultWrapper.Failure -> isRefreshing = false
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The query is cleared first, so refreshSelectionMode reads the state without it.
     */
    fun clearSelection() {
        _state.update { it.copy(query = "") }
        refreshSelectionMode()
    }

    /**
     * The string keys identify the emitted events. EVENT_RESULT_DELETE is compared with the value
     * returned by awaitEvent.
     */
    companion object {
        private const val MOVE_EVENT_GO_GOODS_DETAIL  = "MOVE_EVENT_GO_GOODS_DETAIL"
        private const val MOVE_EVENT_GO_MODIFY        = "MOVE_EVENT_GO_MODIFY"
        private const val DIALOG_EVENT_DELETE         = "DIALOG_EVENT_DELETE"
        private const val EVENT_RESULT_DELETE         = 0
    }
}
