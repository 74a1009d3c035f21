package net.dravonix.ssmarket.feature.dome.orderlist.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.R as CoreR
import app.network.SsDeliveryChecker as DeliveryFlags
import net.dravonix.ssmarket.R as DomeR
import app.network.SavedStateFlow
import app.network.ScreenMetaApi
import app.network.UiEvent
import net.dravonix.ssmarket.core.utils.essential.common.getString
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeOrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val screenMeta: ScreenMetaApi,
) : BaseViewModel(savedStateHandle), ScreenMetaApi by screenMeta {
    /**
     * Tabs are keyed by fixed ids, not positions, because the delivery tab may be absent. The list
     * then holds 2 or 3 entries, and the index of the third tab shifts.
     */
    val tabs = listOfNotNull(
        ID_TAB_ORDER_LIST to getString(CoreR.string.loc_text_900),
        if (DeliveryFlags.isSsDeliveryOpen()) ID_TAB_SSDELIVERY_LIST to getString(CoreR.string.loc_text_1745) else null,
        ID_TAB_DOME_ZOOMOON to getString(DomeR.string.dome_zoomoon_title),
    )

    /**
     * The current tab is kept as an id in SavedStateHandle, so it survives recreation even if the
     * tab list changes.
     */
    private val tabIdState = SavedStateFlow<Long>(savedStateHandle,
        key = KEY_CURRENT_TAB_ID, initialValue = ID_TAB_ORDER_LIST
    )
    val currentTabId: StateFlow<Long> = tabIdState.asStateFlow // 외부용

    // 현재 탭 ID 를 tabs 안의 인덱스로 변환
    val currentTabIndex: StateFlow<Int> = MappedTabFlow(tabIdState, this).stateIn(
        viewModelScope, SharingStarted.Eagerly, 0
    )

    /**
     * No replay: a tab event reaches only the collectors active when it is sent, so a screen that
     * starts again does not rerun an old one; the current tab itself comes from currentTabIndex.
     */
    private val tabIndexEvents = MutableSharedFlow<Int>()
    val tabIndexEvent: SharedFlow<Int> = tabIndexEvents.asSharedFlow()
    /**
     * This state is never tied to tabIdState or currentTabIndex.
     */
    val mutableTabIndex = MutableStateFlow(0)
    val tabIndex: StateFlow<Int> = mutableTabIndex.asStateFlow()

    fun expandAppBar() {
        launchEmitEvent(UiEvent("EVENT_TYPE_EXPAND_APP_BAR"))
    }

    /** Selects the tab at [index]: its id is saved, then the index is sent as a tab event. */
    fun loadTab(index: Int) {
        viewModelScope.launch { tabSelectCoroutine(index) }
        viewModelScope.launch { tabIndexEmitCoroutine(index) }
    }

    fun showSoPlusBottomSheet() {
        launchEmitEvent(UiEvent("EVENT_TYPE_SHOW_SO_PLUS_BOTTOMSHEET"))
    }

    // 잠시 후 index 위치의 탭 ID 를 저장
    private suspend fun tabSelectCoroutine(index: Int) {
        delay(100)
        tabIdState.value
        // index must be within tabs; an index of 2 throws when only two tabs exist.
        tabIdState.value = tabs[index].first
    }

    // 잠시 후 탭 인덱스 이벤트를 발행
    private suspend fun tabIndexEmitCoroutine(index: Int) {
        // The 200 ms wait is longer than the 100 ms in tabSelectCoroutine, so when both start
        // together the event follows the id update.
        delay(200)
        tabIndexEvents.emit(index)
    }

    /** Maps each tab id from the source to its index in [DomeOrderListViewModel.tabs], 0 if not found.
     * @param source: Flow<Long>.
     * @param model: DomeOrderListViewModel.
     * @return Flow<Int>.
     */
    private class MappedTabFlow(
        private val source: Flow<Long>,
        private val model: DomeOrderListViewModel
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(IndexMappingCollector(collector, model))
        }

        private class IndexMappingCollector(
            private val downstream: FlowCollector<Int>,
            private val model: DomeOrderListViewModel
        ) : FlowCollector<Long> {

            override suspend fun emit(value: Long) {
                // An id missing from tabs maps to the first tab. This covers a saved delivery tab
                // id after DeliveryFlags has turned that tab off.
                val index = model.tabs.indexOfFirst { it.first == value }.takeIf { it >= 0 } ?: 0
                downstream.emit(index)
            }
        }
    }

    companion object {
        private const val KEY_CURRENT_TAB_ID = "KEY_CURRENT_TAB_ID"

        // 주문내역
        private const val ID_TAB_ORDER_LIST = 1000L
        // 스스배달
        private const val ID_TAB_SSDELIVERY_LIST = 1001L
        // 돔줌운
        private const val ID_TAB_DOME_ZOOMOON = 1002L
    }
}
