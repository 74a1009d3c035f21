package net.dravonix.ssmarket.feature.main.dome.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BannerRepository
import app.network.CartRepository
import app.network.FrameTimeSource
import app.network.NoticeRepository
import app.network.OrderService
import app.network.ProfileSource
import app.network.ToggleStateSource
import app.network.ValueSink
import common.MainViewModel
import app.network.KeyedRequest
import kotlinx.coroutines.flow.MutableStateFlow

// ktlint-disable
class DomeMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val orderService: OrderService,
    internal val noticeRepository: NoticeRepository,
    internal val profileSource: ProfileSource,
    private val bannerRepository: BannerRepository,
    private val cartRepository: CartRepository,
    internal val valueSink: ValueSink,
    internal val frameTimeSource: FrameTimeSource,
    internal val toggleStateSource: ToggleStateSource,
) : BaseViewModel(savedStateHandle), ValueSink by valueSink,
    FrameTimeSource by frameTimeSource,
    ToggleStateSource by toggleStateSource, MainViewModel {

    /**
     * Stays true until something outside this class clears it; nothing here resets it.
     */
    internal var initialLoad = true

    /**
     * Collected in viewModelScope, so the observation ends when the view model is cleared and is
     * started once per instance at construction.
     */
    internal val countD =
        valueSink.observeNewOrderCount(
            viewModelScope,
        )

    /**
     * Same scope as countD, so all three observers share one lifetime.
     */
    internal val flagB =
        valueSink.observeValidTradeRequestFlag(
            viewModelScope,
        )

    /**
     * Built after flagB; property initializers run top to bottom, so the three observe calls
     * happen in declaration order.
     */
    internal val flagA =
        valueSink.observeValidGoodsQuestionFlag(
            viewModelScope,
        )

    /**
     * The bottom tab shown (0 home, 1 orders, 2 chat, 3 trade ledger, 4 my page); kept here so it
     * survives recreation. The tab pages read it through MainViewModel.
     */
    override val selectedTab = MutableStateFlow(0)

    /** Set when the screen left for a page whose return should refresh the shown tab; the activity clears it. */
    internal var pendingScreenRefresh = false

    /** Loads the store summary and hands its counts to the badge counters. */
    fun loadCount() =
        onApiResultInViewModelScope(orderService.getStoreInfo(), onSuccess = { wrapper ->
            val info = wrapper.content
            setAlarmNewCount(info.alarmCount.toInt())
            setNewOrderCountSto(info.newOrderCount.toInt())
            setNewOrderCountSsd(info.newDOrderCount.toInt())
            setTradeRequestCount(info.tradeRequestCount.toInt())
            setGoodsCount(info.goodsCount.toInt())
            setAlarmCountGoodsQuestion(info.goodsQuestionCount.toInt())
        })

    /** Asks the screen to set the launcher icon badge (BadgeLaunchLambda collects the event). */
    fun loadIcon() = emitEvent(KeyedRequest(EVENT_SET_BADGE))

    /**
     * Loads the new-item counts, leaving out the kinds in [except] (e.g. "order" while the chat tab
     * is shown), and hands them to the badge counters.
     */
    fun savePendingList(except: ArrayList<String>?, isFirst: Boolean) =
        onApiResultInViewModelScope(noticeRepository.getNewCount(except ?: arrayListOf()), onSuccess = { badge ->
            val counts = badge.content
            setAlarmNewCount(counts.totalPushCount.toInt())
            setSinsangTalkCount(counts.chatCount.toInt())
            setNewOrderCountSto(counts.newOrderCount.toInt())
            setNewOrderCountSsd(counts.newDOrderCount.toInt())
            setNewOrderCountSoPlus(counts.soplusNotConfirmedCount.toInt())
            setTradeRequestCount(counts.tradeRequestCount.toInt())
            setTradeConfirmedCount(counts.tradeConfirmCount.toInt())
            setAlarmCountGoodsQuestion(counts.goodsQuestionCount.toInt())
            if (isFirst) loadIcon()
        })

    /** The user agreed to notifications: turns the push mode on at the server. */
    fun enablePushMode() {
        onApiResultInViewModelScope(noticeRepository.updatePushMode(true))
    }

    companion object {
        const val EVENT_SET_BADGE = "DomeMainViewModel_EVENT_SET_BADGE"
    }
}
