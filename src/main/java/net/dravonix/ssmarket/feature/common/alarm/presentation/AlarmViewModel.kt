package net.dravonix.ssmarket.feature.common.alarm.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.AlarmNavigator
import app.network.Inject
import app.network.NoticeRepository
import app.network.ToggleState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The notifications inbox's shared view model (AlarmActivity and its tab pages): the unread counts
 * behind the tab badges and the action bar's clear button, the tab shown, and the clear and read
 * calls. Written from its callers (the class is absent from the first commit).
 */
class AlarmViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: NoticeRepository
) : BaseViewModel(handle) {

    enum class AlarmState { ENABLE, DISABLE }

    /** A tab's unread badge: shown or hidden. */
    class TabBadge(val tabIndex: Int, val visible: Boolean)

    class Counter(var unreadCount: Long = 0L)

    /** Unread counts of the alarm list (tab 0) and of the notice board (tab 1). */
    class AlarmSummary(val alarm: Counter = Counter(), val board: Counter = Counter())

    val alarmSummary = AlarmSummary()

    /** The tab shown; the tab listener sets it. */
    var currentTab = 0

    private val _rightTextState = MutableLiveData<AlarmState?>()
    private val _tabBadgeEvents = MutableLiveData<TabBadge>()
    private val _alarmChanged = MutableLiveData<Boolean>()
    private val _scrollToTop = MutableLiveData<Int?>()

    val ldAlarmChanged: LiveData<Boolean> get() = _alarmChanged
    val ldScrollToTop: LiveData<Int?> get() = _scrollToTop

    fun rightTextState(): LiveData<AlarmState?> = _rightTextState

    fun tabBadgeEvents(): LiveData<TabBadge> = _tabBadgeEvents

    /** The page to open: the tab the caller asked for (AlarmNavigator.KEY_TAB), else the first. */
    fun initialTab(): Int = savedStateHandle.get<Int>(AlarmNavigator.KEY_TAB) ?: 0

    fun initialize() {
        onApiResultInViewModelScope(repository.getNewCount(arrayListOf()), onSuccess = { badge ->
            alarmSummary.alarm.unreadCount = badge.content.totalPushCount
            alarmSummary.board.unreadCount = badge.content.unreadBoardCount
            showBadges()
        })
    }

    fun updateAlarmReadState(placementKey: String, seqId: Long, isMarkingAsRead: Boolean) {
        onApiResultInViewModelScope(repository.markAsRead(seqId, ToggleState(isMarkingAsRead)), onSuccess = {
            val alarm = alarmSummary.alarm
            alarm.unreadCount = if (isMarkingAsRead) maxOf(0L, alarm.unreadCount - 1L) else alarm.unreadCount + 1L
            showBadges()
        })
    }

    fun clearAlarmList() {
        onApiResultInViewModelScope(repository.markAllNoticesRead(), onSuccess = {
            alarmSummary.alarm.unreadCount = 0L
            showBadges()
        })
    }

    fun clearAlarmHistory() {
        onApiResultInViewModelScope(repository.markAllBoardsRead(), onSuccess = {
            alarmSummary.board.unreadCount = 0L
            showBadges()
        })
    }

    /** Scrolls page [index] back to its top. */
    fun selectTab(index: Int) {
        _scrollToTop.value = index
    }

    fun onFirstTabSelected() {
        _rightTextState.value = if (alarmSummary.alarm.unreadCount > 0L) AlarmState.ENABLE else AlarmState.DISABLE
    }

    fun onSecondTabSelected() {
        _rightTextState.value = if (alarmSummary.board.unreadCount > 0L) AlarmState.ENABLE else AlarmState.DISABLE
    }

    fun onTabReselected(index: Int) {
        selectTab(index)
    }

    private fun showBadges() {
        _tabBadgeEvents.value = TabBadge(0, alarmSummary.alarm.unreadCount > 0L)
        _tabBadgeEvents.value = TabBadge(1, alarmSummary.board.unreadCount > 0L)
        _alarmChanged.value = true
        when (currentTab) {
            0 -> onFirstTabSelected()
            1 -> onSecondTabSelected()
        }
    }

    companion object {
        /**
         * A keyed call (the tab listener and the board page route some calls through it); the table
         * that names each key's target is not part of this project: null.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, first: Int, seed: Int, keyC: Int, last: Int): Any? = null
    }
}
