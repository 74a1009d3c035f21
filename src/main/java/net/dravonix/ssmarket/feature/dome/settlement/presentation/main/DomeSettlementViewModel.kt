/*
 * Holds settlement screen state. The selected tab index is delegated to SavedStateIntDelegate with
 * the saved state handle and a fixed key. Two shared flows carry a chosen starting month to the
 * first or the second tab.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import androidx.lifecycle.SavedStateHandle
import app.network.SavedStateIntDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeSettlementViewModel @Inject constructor(savedState: SavedStateHandle) : BaseViewModel(savedState) {

    /*
     * 현재 선택한 탭 위치 저장
     */
    var tabCurrentIndex: Int by SavedStateIntDelegate(savedState, "DomeSettlementIHelper.KEY_TAB_INDEX")

    /*
     * 첫번째 탭의 시작년월 넘겨주기
     */
    internal val _firstTabMonth: MutableSharedFlow<Long> = MutableSharedFlow()
    /**
     * Collectors read this flow, and writers emit through the internal mutable flow. That flow has
     * no replay, so a month emitted before anyone collects is dropped.
     */
    val firstTabMonth: SharedFlow<Long> = _firstTabMonth.asSharedFlow()

    /*
     * 두번째 탭의 시작 년월 넘겨주기
     */
    internal val _secondTabMonth: MutableSharedFlow<Long> = MutableSharedFlow()
    val secondTabMonth: SharedFlow<Long> = _secondTabMonth.asSharedFlow()

    companion object {}

}
