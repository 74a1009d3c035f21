/*
 * Handles the bottom sheet's month result by launching in the view model scope, because emitting
 * to the shared flows suspends.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import androidx.lifecycle.viewModelScope
import app.network.MonthSelectorBottomSheetFragment
import kotlinx.coroutines.launch

/**
 * 년월 선택 모달에서 선택한 년월에 대한 이벤트 처리
 */
internal class SettlementMonthSelectCallback internal constructor(private val activity: DomeSettlementActivity) : MonthSelectorBottomSheetFragment.EmptyParcelable() {
    override fun onResult(selectedMonthId: Long) {
        val model = activity.viewModel
        model.viewModelScope.launch {
            // Tab index 0 sends the month to the first tab's flow. Any other index, for example 1,
            // sends it to the second tab's flow.
            if (model.tabCurrentIndex == 0) model._firstTabMonth.emit(selectedMonthId)
            else model._secondTabMonth.emit(selectedMonthId)
        }
    }

}
