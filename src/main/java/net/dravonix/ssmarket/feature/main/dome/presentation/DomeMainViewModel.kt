package net.dravonix.ssmarket.feature.main.dome.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BannerRepository
import app.network.CartRepository
import app.network.FrameTimeSource
import app.network.NoticeRepository
import app.network.OrderService
import app.network.ProfileSource
import app.network.ToggleStateSource
import app.network.ValueSink
import app.network.bMe

// ktlint-disable
class DomeMainViewModel @bMe constructor(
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
    ToggleStateSource by toggleStateSource {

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

    companion object
}
