package net.dravonix.ssmarket.feature.main.some.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import app.network.BannerRepository
import app.network.FrameTimeSource
import app.network.LifecycleCallbacks
import app.network.NoticeRepository
import app.network.Repository
import app.network.ToggleStateSource
import app.network.UiStateSource
import javax.inject.Inject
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
    val badgeVisible = badgeCounter.badgeVisibleIn(viewModelScope)

    companion object
}
