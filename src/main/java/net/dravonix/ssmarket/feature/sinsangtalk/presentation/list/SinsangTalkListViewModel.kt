/*
 * Decides whether the membership alert should appear, and holds the selected tab, selection count
 * and app bar offset as flows for the screen. The tab position lives in saved state, and small
 * invoker classes beside this one write and re-emit it through the internal fields.
 * shouldShowAlert checks the availability repository, the popup preference and the refresh checker
 * in turn. dismissAlert resets the two stored values that the last two of those checks read.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list

import androidx.lifecycle.SavedStateHandle
import app.network.CacheRefreshChecker
import app.network.ServiceType as CreditCategory
import app.network.Inject
import app.network.DispatchSeed as MemoryProbeLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.PopupConfigHolder
import app.network.ReadOnlyStateFlow
import app.network.SecurityCheck as RuleChecker
import app.network.SavedStateFlow
import app.network.ServicesAvailabilityRepository
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * 신상톡 목록 ViewModel
 *
 * 담당:
 * - 탭 포지션 저장 및 복원
 * - 알럿 표시 여부 판단
 */
class SinsangTalkListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val servicesRepository: ServicesAvailabilityRepository,
    internal val cacheRefreshChecker: CacheRefreshChecker,
    internal val popupConfig: PopupConfigHolder,
) : BaseViewModel(savedStateHandle) {

    companion object {
        // 신상톡 탭 포지션 키
        const val KEY_CURRENT_TAB_POSITION = "KEY_CURRENT_TAB_POSITION"

        // 알럿을 닫은 날짜 키
        const val KEY_SOME_CREDIT_MEMBERSHIP_ALERT_CLOSED_DATE = "KEY_SOME_CREDIT_MEMBERSHIP_ALERT_CLOSED_DATE"
    }

    // 현재 탭 포지션 - SavedStateHandle 로 복원
    internal val savedTabPosition = SavedStateFlow(savedStateHandle, KEY_CURRENT_TAB_POSITION, 0)
    /**
     * Read-only view of savedTabPosition, so a value written by TabPositionSaver appears here.
     */
    val tabPosition: StateFlow<Int> = savedTabPosition.asStateFlow

    // 탭 포지션 변경 이벤트
    internal val _tabPositionEvents: MutableSharedFlow<Int> = MutableSharedFlow<Int>(replay = 1).apply { tryEmit(tabPosition.value) }
    /**
     * The flow above replays one value and is seeded with the current tab position, so a collector
     * that subscribes late still gets the latest position at once.
     */
    val tabPositionEvents: SharedFlow<Int> = _tabPositionEvents.asSharedFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and the
     * value is dropped when there are none.
     */
    internal val _alertFlagEvents: MutableSharedFlow<Int> = MutableSharedFlow()
    val alertFlagEvents: SharedFlow<Int> = _alertFlagEvents.asSharedFlow()

    // 앱바 스크롤 오프셋 (totalScrollRange + verticalOffset)
    val appBarOffset: MutableStateFlow<Int> = MutableStateFlow(0)

    // 선택된 항목 개수
    val selectedCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedCountState: StateFlow<Int> = ReadOnlyStateFlow(selectedCount, null)

    /**
     * Returns false at the first failing check, so the later repository, preference and
     * refresh-checker calls are skipped once an earlier check fails.
     */
    suspend fun shouldShowAlert(): Boolean {
        // 사전 조건 확인
        val firstProbe = MemoryProbeLambda.value()
        val secondProbe = MemoryProbeLambda.value()
        val thirdProbe = MemoryProbeLambda.value()
        if (!(RuleChecker.dispatch(
                MemoryProbeLambda.value(),
                arrayOf<Any>(),
                1409194189,
                firstProbe,
                thirdProbe,
                secondProbe,
                -1409194187
            ) as Boolean)
        ) {
            return false
        }

        // 리테일 크레딧 대상이면 표시하지 않음
        val isCreditService = servicesRepository.isAvailable(CreditCategory.RETAIL_CREDIT)
        // If the retail credit service is available, the alert is ruled out before the popup
        // preference is even read.
        if(isCreditService) {
            return false
        }
        
        // 팝업이 표시 금지되었는지 확인
        val isPopupDisabled = popupConfig.preference.isPopupDisabled()
        if(isPopupDisabled) {
            return false
        }
        
        // 팝업을 닫은 날짜 기준으로 표시 여부 확인
        return cacheRefreshChecker.isRefreshNeeded(KEY_SOME_CREDIT_MEMBERSHIP_ALERT_CLOSED_DATE)
    }
    
    suspend fun dismissAlert() {
        // 팝업 표시 금지를 해제하고, 닫은 날짜를 초기화
        popupConfig.preference.setPopupDisabled(false)
        // Writes 0L as the completion time for the alert-closed key, the same key that
        // shouldShowAlert later passes to isRefreshNeeded.
        cacheRefreshChecker.timeStore.markRefreshCompleted(
            KEY_SOME_CREDIT_MEMBERSHIP_ALERT_CLOSED_DATE,
            0L
        )
    }
}
