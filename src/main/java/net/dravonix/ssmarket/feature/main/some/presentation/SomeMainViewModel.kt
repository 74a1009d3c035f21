package net.dravonix.ssmarket.feature.main.some.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import app.network.BadgeState
import app.network.ResultWrapper
import common.MainViewModel
import common.RequestRunner
import kotlinx.coroutines.flow.Flow
import app.network.BannerRepository
import app.network.FrameTimeSource
import app.network.LifecycleCallbacks
import app.network.PopupState
import app.network.NoticeRepository
import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository as Repository
import app.network.ToggleStateSource
import app.network.UiStateSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Each delegated interface forwards its members to the injected instance, so callers of this view
 * model reach those sources directly and swapping an injected instance changes that behaviour
 * without touching this class.
 */
class SomeMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val noticeRepository: NoticeRepository,
    private val uiStateSource: UiStateSource,
    private val repository: Repository,
    internal val bannerRepository: BannerRepository,
    internal val badgeCounter: BadgeCounter,
    private val lifecycleCallbacks: LifecycleCallbacks,
    private val frameTimeSource: FrameTimeSource,
    private val toggleStateSource: ToggleStateSource
) :
    BaseViewModel(savedStateHandle),
    MainViewModel,
    LifecycleCallbacks by lifecycleCallbacks,
    FrameTimeSource by frameTimeSource,
    ToggleStateSource by toggleStateSource,
    BadgeCounter by badgeCounter {

    /**
     * Starts true and isHandled starts false.
     */
    private var isEnabled: Boolean = true
    private var isHandled: Boolean = false
    /**
     * Tied to viewModelScope, so the visibility stream stops when the view model is cleared; it is
     * created once at construction.
     */
    val hasMyPageBadge: StateFlow<Boolean> = badgeCounter.getMyPageBadgeVisible(viewModelScope)

    /** Set by the screen to refresh home on the next "소매_상품목록_전체신상" screen change. */
    var needsRefresh: Boolean = false

    /** Set 300 ms after a pending deep link was opened. */
    var linkHandled: Boolean = false

    /** Set once the store connection has reported. */
    var connected: Boolean = false

    /** Whether the main popups are still to be shown (NEED_TO_SHOW_POPUP) or already were. */
    val popupStateHolder = StateHolder(PopupState.NONE)

    /** The shown tab's index; the bottom bar collects it. */
    val tabNavigator = TabNavigator()
    val tabSelection: TabNavigator get() = tabNavigator

    /** The shown tab's index as the tab pages read it (the talk tab is 3). */
    override val selectedTab: StateFlow<Int> get() = tabNavigator.currentIndex()

    /** The bottom bar's badges: the talk count and the my page dot. */
    val badgeState = BadgeBar()
    val badgeCountVisible: BadgeCounter get() = badgeCounter

    /** The badge counts come from the notice server's new-count call. */
    val badgeRepository: NoticeRepository get() = noticeRepository

    /** Loads the banners once the screen is created. */
    val initializer = Initializer()

    /** Run after a sign-out: the badge counts of the member who left are dropped. */
    val pendingAction = PendingAction()

    /** Requests queued for the screen to run in this view model's scope. */
    val requestSource = RequestRunner.Source()

    /** The main screen's data: the badge counts. */
    val dataSource = MainData()

    /** Turns the member's push mode on at the server. */
    fun enablePushMode() {
        onApiResultInViewModelScope(noticeRepository.updatePushMode(true))
    }

    class StateHolder<T>(initial: T) {
        private val state = MutableStateFlow(initial)
        fun flow(): StateFlow<T> = state
        fun update(value: T) {
            state.value = value
        }
    }

    class TabNavigator {
        private val index = MutableStateFlow(0)
        fun currentTab(): Int = index.value
        fun currentIndex(): StateFlow<Int> = index
        fun setCurrentTab(position: Int) {
            index.value = position
        }
    }

    inner class BadgeBar {
        fun talkBadgeCount(): StateFlow<Int> = badgeCounter.talkCount
        fun updateMyPageBadge(visible: Boolean) = badgeCounter.setBadgeVisible(visible)
    }

    inner class Initializer {
        fun start() {
            viewModelScope.launch(block = InitCoroutine(this@SomeMainViewModel))
        }
    }

    inner class MainData {
        /** The new counts; without [withOrders] the order count is left out (it loads on connect). */
        fun load(withOrders: Boolean): Flow<ResultWrapper<BadgeState>> =
            noticeRepository.getNewCount(if (withOrders) arrayListOf() else arrayListOf("order"))
    }

    inner class PendingAction {
        fun trigger() = badgeCounter.clear()
    }

    companion object
}

/** The current value of a state flow, as the screen reads it. */
internal fun <T> StateFlow<T>.current(): T = value
