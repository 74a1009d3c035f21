/*
 * Holds the state of a goods detail screen in a StateFlow and sends one-off requests to the UI as
 * keyed events. Refreshing fetches image URLs for the current goods id and passes them on as an
 * event. The membership popup check compares a stored timestamp with the server clock by calendar
 * day. Toggling the restock alert logs a click and asks the UI to confirm switching the alert to
 * the opposite of its current state.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import app.network.BadgeCounter
import app.network.ClickLogger
import app.network.DateUtils
import app.network.DurationUtils
import app.network.GoodsDetailPreferences
import app.network.GoodsDetailPresenter
import app.network.GoodsDetailUiState
import app.network.KeyedRequest
import app.network.ResourceIds2
import app.network.SChoiceDetailManager
import app.network.SChoiceGoodsRepository
import app.network.SChoiceGoodsSource
import app.network.ServerClock
import app.network.TimeSyncManager

/**
 * Members of the three delegated interfaces are forwarded to the injected timeSyncManager,
 * presenter and goodsSource instances.
 */
class SChoiceGoodsDetailViewModel(
    private val goodsRepository: SChoiceGoodsRepository,
    private val timestampStore: GoodsDetailPreferences,
    private val detailManager: SChoiceDetailManager,
    private val timeSyncManager: TimeSyncManager,
    private val presenter: GoodsDetailPresenter,
    private val goodsSource: SChoiceGoodsSource
) : BaseViewModel(),
    BadgeCounter,
    ZzimManagerDelegate,
    TimeSyncManager by timeSyncManager,
    GoodsDetailPresenter by presenter,
    SChoiceGoodsSource by goodsSource {

    private var writeEnabled: Boolean = false
    private var searchResultEnabled: Boolean = false
    /**
     * When false, showMembershipPopupIfNeeded returns at once without reading the stored popup
     * time.
     */
    private var flagCustomAction: Boolean = false
    private var itemReceiverEnabled: Boolean = false

    private val events = MutableSharedFlow<UiEvent>()
    /**
     * Mutable backing state; detailState exposes the same flow as read-only.
     */
    private val detailStateFlow = MutableStateFlow(GoodsDetailUiState())
    private val detailState: StateFlow<GoodsDetailUiState> = detailStateFlow.asStateFlow()

    companion object

    /**
     * update applies the copy atomically, so every field other than isActionExpanded keeps its
     * value.
     */
    fun collapseActions() {
        detailStateFlow.update {
            it.copy(
                isActionExpanded = false,
            )
        }
    }

    fun refreshDetail() {
        // While a refresh is running, a second call only shows a toast and starts no new fetch.
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_2375)
            return
        }
        viewModelScope.launch {
            setRefreshing(true)
            val imageUrls = imageRepository.fetchImageUrls(goodsId)
            // With no URLs, the refreshing flag is cleared here; with a non-empty list it is left
            // set after the event is emitted.
            if (imageUrls.isEmpty()) {
                setRefreshing(false)
            } else {
                emitEvent(
                    KeyedRequest(
                        "EVENT_IMAGE_DOWNLOAD_URLS_FETCHED",
                        key = goodsId,
                        requestModel = imageUrls
                    )
                )
            }
        }
    }

    private fun loadGoodsDetail() {
        onApiResultInViewModelScope(
            apiCall = goodsRepository.getGoodsDetail(goodsId),
            onStart = { },
            onAction = { },
            onError = { }
        )
    }

    private fun sendRecentView() {
        onApiResultInViewModelScope(
            apiCall = goodsRepository.postRecentView(goodsId),
            onAction = { }
        )
    }

    suspend fun saveVisitTime() {
        // Uses server time rather than device time.
        timestampStore.preferences.saveVisitTime(ServerClock.now().time)
    }

    suspend fun showMembershipPopupIfNeeded() {
        if (!flagCustomAction) {
            return
        }
        // The window check reads the time written by saveMembershipPopupTime, so the popup repeats
        // until that time has been saved.
        if (isWithinRestockWindow(this)) {
            emitEvent(KeyedRequest("EVENT_MEMBERSHIP_JOIN_BOTTOMSHEET_SHOW"))
        }
    }

    suspend fun saveMembershipPopupTime() {
        timestampStore.preferences.saveMembershipPopupTime(
            ServerClock.now().time
        )
    }

    fun toggleRestockAlert() {
        // Uses the navigation argument first and falls back to the saved state; with neither
        // present, the toggle does nothing.
        val ksItem = detailArgs().ksItem
            ?: savedStateHandle.get<KSGoodsActionItem>("KEY_KS_ITEM")
            ?: return
        val actionItem = ksItem.copy(
            screenSubtype = "detailActions"
        )
        // An alert that is on logs OFF and requests the disable dialog; an alert that is off logs
        // ON and requests the enable dialog.
        if (restockState().isAlertOn) {
            ClickLogger.logGoodsAction(
                screenCurrent,
                screenPast,
                actionItem,
                ClickLogger.Event.RESTOCK_ALERT_OFF
            )
            launchEmitEvent(KeyedRequest("EVENT_SHOW_DISABLE_RESALE_NOTIFICATION_ALERT"))
        } else {
            ClickLogger.logGoodsAction(
                screenCurrent,
                screenPast,
                actionItem,
                ClickLogger.Event.RESTOCK_ALERT_ON
            )
            launchEmitEvent(KeyedRequest("EVENT_SHOW_ENABLE_RESALE_NOTIFICATION_ALERT"))
        }
    }

    // True when no time is stored yet or at least one day has passed since the stored time.
    private suspend fun isWithinRestockWindow(model: SChoiceGoodsDetailViewModel): Boolean {
        val lastShownAt = model.timestampStore.preferences.getMembershipPopupTime() ?: return true
        // Both times are cut to the start of their day, so 23:50 and 00:10 the next day count as
        // one day apart even though only twenty minutes passed.
        val lastShownDate = DateUtils.startOfDay(DateUtils.fromMillis(lastShownAt))
        val today = DateUtils.startOfDay(ServerClock.now())
        return DurationUtils.toDays(DateUtils.between(today, lastShownDate)) >= 1L
    }

}
