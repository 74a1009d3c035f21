/*
 * Keeps the list of temporarily saved reservations in a state flow, loads it, lets the user select
 * items and deletes the selected ones. Loading and deleting each build a result callback, pass it
 * with a data-source call to CallDispatcher, and collect the returned Flow in viewModelScope. The
 * callback turns Success into reservation rows, a single empty-state label or a reload, and turns
 * Failure into an error state. The selection methods replace the whole list with copies whose
 * isSelected flag has changed. isRefreshing is shared by both callbacks: Loading sets it, Success
 * and Failure clear it, and loadReservations does nothing while it is set.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AnalyticsLogger2
import app.network.ApiErrorState
import app.network.CallBridgeSeed
import app.network.CallDispatcher
import app.network.CallKey
import app.network.ChoiceDataSource
import app.network.FlowCollector
import app.network.GoodsList
import app.network.KeyedRequest
import app.network.OrderSource
import app.network.ReservationItem
import app.network.ReservationItems
import app.network.ResultWrapper
import app.network.TypedLabel
import common.formatDate
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 임시저장 ViewModel
 * 
 * 임시저장 예약 목록을 관리하는 화면의 ViewModel입니다.
 * - 예약 선택/해제
 * - 선택된 예약 삭제
 */
class DomeMembershipReservationTemporaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val choiceDataSource: ChoiceDataSource,
    private val orderSource: OrderSource
) : BaseViewModel(savedStateHandle) {
    
    // 예약 상태
    private val _reservations = MutableStateFlow(ReservationItems())
    /**
     * Read-only view for the screen; every change goes through _reservations.update, which swaps
     * in a whole new ReservationItems.
     */
    val reservations: StateFlow<ReservationItems> = _reservations.asStateFlow()
    
    /**
     * 임시저장 목록 로드
     * 상품명, 예약일, 예약시간, 이미지 정보 조회
     */
    fun loadReservations() {
        // While a load or delete is in flight, a second call returns at once, without clearing the
        // list or sending another request.
        if (isRefreshing) return
        // 목록 초기화
        _reservations.update { ReservationItems.of(emptyList()) }
        // Runs for each emitted ResultWrapper. Later loads depend on a Success or Failure arriving
        // to clear the flag that Loading set.
        val action: suspend (ResultWrapper<GoodsList>) -> Unit = { result ->
            when (result) {
                ResultWrapper.Loading -> {
                    isRefreshing = true
                }
                is ResultWrapper.Success -> {
                    val explosionTarget = result.data
                    // 성공 시 draftItems 업데이트 (비어 있으면 빈 목록 항목)
                    _reservations.update {
                        ReservationItems.of(
                            if (explosionTarget.items.isNotEmpty()) {
                                // Each draft becomes one ReservationItem: goodsId comes from
                                // wgIdx, and isSelectable is the inverse of isDisabled.
                                explosionTarget.items.map { draft ->
                                    val seed1 = CallBridgeSeed.next()
                                    val seed2 = CallBridgeSeed.next()
                                    val seed3 = CallBridgeSeed.next()
                                    // 이미지 URL 을 호출 브리지에 넘겨 문자열을 얻음
                                    val imageText = CallDispatcher.dispatch(
                                        seed2, 405710093, -405710093, arrayOf<Any?>(draft.imageUrl),
                                        CallBridgeSeed.next(), seed3, seed1
                                    ) as String
                                    // Both reservedDate and reservedTime format reservedAt in the
                                    // Asia/Seoul zone. The date uses Locale.US with yyyy.MM.dd,
                                    // and the time uses the device locale with 24-hour HH:mm.
                                    ReservationItem(
                                        goodsId = draft.wgIdx,
                                        name = draft.name,
                                        draft.imageUrl,
                                        imageText,
                                        isSelectable = !draft.isDisabled,
                                        reservedAt = draft.reservedAt,
                                        reservedDate = formatDate(draft.reservedAt, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")),
                                        reservedTime = formatDate(draft.reservedAt, "HH:mm", Locale.getDefault(), TimeZone.getTimeZone("Asia/Seoul")),
                                    )
                                }
                            } else {
                                // A successful but empty response gives one TypedLabel(3, "")
                                // entry instead of an empty list.
                                listOf(TypedLabel(3, ""))
                            }
                        )
                    }
                    isRefreshing = false
                }
                is ResultWrapper.Failure -> {
                    val error = result.error
                    // 코드 900 이면 유형 1, 그 외는 유형 2
                    val type = if (error.meta.code != 900L) 2 else 1
                    _reservations.update {
                        ReservationItems.of(listOf(ApiErrorState(errorCode = type, description = error.meta.message)))
                    }
                    isRefreshing = false
                }
            }
        }
        // The fetch result and the callback are passed together. The unchecked cast throws
        // ClassCastException if the dispatcher returns something that is not a Flow.
        val args = arrayOf<Any?>(choiceDataSource.fetchGoodsList(), action)
        val first = CallKey.next()
        val second = CallKey.next()
        // 호출 브리지를 통해 결과 처리 Flow 구성
        val flow = CallDispatcher.dispatch(
            first, CallKey.next(), args,
            CallKey.next(), second, 31614893, -31614892
        ) as Flow<*>
        // Collection is tied to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch(block = FlowCollector(flow))
    }

    /**
     * 임시저장 아이템 수정
     */
    fun editDraft(reservationId: Long) {
        viewModelScope.launch {
            // The analytics event is logged first, then a modify request is emitted with
            // reservationId as extraA.
            AnalyticsLogger2.logEvent("click_ws_mbs_edit_draftsaved")
            emitEvent(
                KeyedRequest(
                    key = "MOVE_EVENT_GO_MODIFY",
                    extraA = reservationId
                )
            )
        }
    }


    /**
     * 선택된 예약 삭제
     */
    fun deleteDraft() {
        viewModelScope.launch {
            // Suspends until the dialog answers. Only a response of 0 deletes; any other value
            // leaves the list as it is.
            val response = awaitEvent(KeyedRequest(key = "DIALOG_EVENT_DELETE"))
            if (response == 0) {
                deleteSelectedItems()
            }
        }
    }
    
    /**
     * 예약 전체 선택/해제
     */
    fun toggleAllSelection() {
        val uiState = reservations.value
        // With no items there is nothing to toggle. Otherwise, when allSelected is false every
        // item becomes selected, and when it is true every item is deselected.
        if (uiState.reservations.isEmpty()) return
        
        val shouldSelectAll = uiState.allSelected.not()
        _reservations.update {
            ReservationItems.of(uiState.reservations.map { item -> item.copy(isSelected = shouldSelectAll) })
        }
    }

    /**
     * 예약 전체 선택 해제
     */
    fun clearSelection() {
        val uiState = reservations.value

        _reservations.update {
            // Every item is copied with isSelected false; an empty list simply stays empty.
            ReservationItems.of(uiState.reservations.map { item -> item.copy(isSelected = false) })
        }
    }

    /**
     * 개별 예약 아이템 선택/해제
     */
    fun toggleSelection(reservationId: Long) {
        val uiState = reservations.value
        _reservations.update {
            ReservationItems.of(
                uiState.reservations.toMutableList().map { reservation ->
                    if (reservation.goodsId == reservationId) {
                        // Only items whose goodsId equals reservationId flip. If none match, the
                        // contents stay the same, and if several share that id, all of them flip.
                        reservation.copy(isSelected = reservation.isSelected.not())
                    } else {
                        reservation
                    }
                }
            )
        }
    }
    
    /**
     * 선택된 예약 삭제
     */
    private fun deleteSelectedItems(): Job {
        // The selection is read when this runs, which is after the dialog has been confirmed.
        val selectedItems = reservations.value
            .reservations.filter { it.isSelected }

        val selectedIds = selectedItems.map { it.goodsId }
        val action: suspend (ResultWrapper<*>) -> Unit = { result ->
            when (result) {
                ResultWrapper.Loading -> {
                    isRefreshing = true
                }
                is ResultWrapper.Success -> {
                    // The flag is cleared before loadReservations so that its isRefreshing guard
                    // does not return early and skip the reload.
                    isRefreshing = false
                    // 삭제 후 목록 다시 로드
                    loadReservations()
                }
                is ResultWrapper.Failure -> {
                    // On failure the current list is left as it was, including the selection, and
                    // no reload happens.
                    isRefreshing = false
                }
            }
        }
        // The selected ids are copied into a new ArrayList; with nothing selected, an empty list
        // is still sent.
        val args = arrayOf<Any?>(orderSource.updateItems(ArrayList(selectedIds)), action)
        val first = CallKey.next()
        val second = CallKey.next()
        // 호출 브리지를 통해 결과 처리 Flow 구성
        val flow = CallDispatcher.dispatch(
            first, CallKey.next(), args,
            CallKey.next(), second, 31614893, -31614892
        ) as Flow<*>
        // The launched Job is returned, but deleteDraft does not use it.
        return viewModelScope.launch(block = FlowCollector(flow))
    }

    companion object
}
