/*
 * Handles a time-setting click for one goods item: it logs an analytics event, copies that item's
 * reservation slots into the view model state, and then launches a coroutine on the view model
 * scope.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

import androidx.lifecycle.viewModelScope
import app.network.AnalyticsLogger2
import app.network.EnrollTime
import app.network.GoodsUpHomeState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 함수 레퍼런스 기반 참조 클래스. */
internal class TimeSelectionClickRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        // This snapshot is read before the update, so the launched block sees the old enrollTimes
        // and selectedTime.
        val homeState: GoodsUpHomeState = receiver.state.value
        AnalyticsLogger2.logEvent("click_ws_mbs_set_up")
        // 선택한 상품의 예약 시간 목록으로 상태를 갱신한다.
        receiver.state.value.goodsItems.firstNotNullOfOrNull { if (it.id == p1) it else null }?.let { item ->
            receiver._state.update {
                // Each timeSlot must map to an EnrollTime; a null result throws and stops the
                // update.
                it.copy(enrollTimes = item.reservations.map { reservation -> EnrollTime.from(reservation.timeSlot)!! }, selectedTime = p1)
            }
        }
        receiver.viewModelScope.launch(block = ShowBottomSheetLambda(homeState))
    }
}
