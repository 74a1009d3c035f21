/*
 * Turns the user's chosen option quantities into a cart request for a goods detail screen, sends
 * it, and reports the outcome through toasts, UI events and badge refreshes. Helpers such as
 * isRefreshing, emitToast, selectionState, goodsId and cartTracking come in through the delegated
 * interfaces rather than this class. Detail UI state sits in one MutableStateFlow that this code
 * changes only through update with copy, for the description toggle and a loading flag that a
 * timer job clears. Outside callers reach cart adding only through addToCartIfAllowed, which sends
 * logged-out users to login first.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import androidx.lifecycle.viewModelScope
import app.network.AdEventTracker
import app.network.AdGroupTracker
import app.network.BadgeCounter
import app.network.CartHolder
import app.network.ConnectionDelegate
import app.network.ConnectionRepository
import app.network.DetailState
import app.network.GoodsDetailPresenter
import app.network.InterfaceDelegate
import app.network.OsUtil
import app.network.ResourceIds
import app.network.StockInfo
import app.network.UiEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

class SChoiceGoodsDetailViewModel(
    private val connectionRepository: ConnectionRepository,
    private val stockInfo: StockInfo,
    interfaceDelegate: InterfaceDelegate,
    goodsDetailPresenter: GoodsDetailPresenter,
    connectionDelegate: ConnectionDelegate
) : BaseViewModel(),
    BadgeCounter,
    ZzimManagerDelegate,
    InterfaceDelegate by interfaceDelegate,
    GoodsDetailPresenter by goodsDetailPresenter,
    ConnectionDelegate by connectionDelegate {
    companion object

    private var isLoaded = false

    private var isTracked = false

    private var isPending = false

    private var loadingTimerJob: Job? = null

    private val events = SharedFlow<Event>()

    private val detailState = MutableStateFlow(DetailState())

    private val isRefreshingFlow = detailState.map { it.isRefreshing }

    /**
     * Guards run in a set order: a request already in flight stops everything with a toast before
     * any tracking, while a sold-out item is refused only after both tracking events are logged.
     */
    private fun addToCart() {
        if (isRefreshing()) {
            emitToast(ResourceIds.StringIds.loc_text_816)
            return
        }
        AdEventTracker.logEvent(getScreenCurrent(), getScreenPast(), cartTracking().eventLabel, AdEventTracker.EventType.SSD_CART_ADD)
        AdGroupTracker.logEvent(getScreenCurrent(), getScreenPast(), cartTracking().groupLabel, AdGroupTracker.GroupType.SSD_CART_ADD)
        if (schoiceTopInfoContent().isSoldOut) {
            emitToast(ResourceIds.StringIds.loc_text_3065)
            return
        }

        // Only options with a positive quantity are sent; sPrice is quantity times unit price, so
        // 3 at 1500 gives 4500, multiplied in the option's own types and then turned into a Long.
        val selectionList = selectionState().value.itemOptions.filter { holder -> holder.quantity > 0 }.map { cartItem ->
            CartHolder.SsdCart.CartItem(
                quantity = cartItem.quantity.toLong(),
                id = cartItem.optionId.toString(),
                sPrice = (cartItem.quantity * cartItem.unitPrice).toLong()
            )
        }
        val cartHolder = CartHolder(
            cart = CartHolder.SsdCart(
                items = selectionList,
                via = "schoice",
                cartUpdatedAt = "${goodsId()}"
            )
        )

        // An empty selection sends no request and shows a toast instead.
        if (cartHolder.cart.items.isNotEmpty()) {
            // The first lambda sets refreshing to true and both result lambdas set it false again,
            // so the isRefreshing guard rejects repeat taps while a request is open.
            onApiResultInViewModelScope(
                connectionRepository.buildRequest(cartHolder),
                { setRefreshing(true) },
                { apiResponse ->
                    setRefreshing(false)
                    val resultCode = apiResponse.meta.code
                    // A 206 meta code only shows the server's message; any other code here counts
                    // as added and fires the badge update, the global cart event and both
                    // callbacks.
                    if (resultCode == 206L) {
                        emitToast(apiResponse.meta.message)
                    } else {
                        if (!isBadgeUpdateSkipped()) {
                            BadgeCounter.update(this)
                            refreshBadge()
                        }
                        emitEvent(UiEvent("EVENT_GLOBAL_CART_ADDED"))
                        onCartAdded()
                        onCartAddFinished()
                    }
                },
                { apiResponse ->
                    setRefreshing(false)
                    onCartAddFinished()
                    emitEvent(UiEvent("EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED", apiResponse.meta.message))
                }
            )
        } else {
            emitToast(ResourceIds.StringIds.loc_text_1898)
        }
    }

    fun addToCartIfAllowed() {
        if (OsUtil.isLoggedIn()) {
            addToCart()
        } else {
            requestLogin()
        }
    }

    fun showCartNotice() {
        // The toast text depends only on the OS level check.
        if (OsUtil.isApi26OrNewer) {
            emitToast(ResourceIds.StringIds.loc_zaijian_202)
        } else emitToast(ResourceIds.StringIds.loc_text_1769)
    }

    private fun updateDescriptionUrl(url: String) {
        detailState.update { state ->
            state.copy(
                descriptionInfo = state.descriptionInfo.copy(url = url)
            )
        }
    }

    private fun refreshDescription() {
        // This flips isDescriptionVisitedFromClient rather than setting it, so two calls in a row
        // bring it back to its starting value.
        detailState.update { state ->
            val descriptionUiModel = state.descriptionInfo.copy(
                isDescriptionVisitedFromClient = !state.descriptionInfo.isDescriptionVisitedFromClient
            )
            state.copy(
                descriptionInfo = descriptionUiModel
            )
        }

        // The event is emitted after the state update has finished, so its receivers see the new
        // flag.
        viewModelScope.launch {
            emitEvent(UiEvent("EVENT_UPDATE_DESCRIPTION"))
        }
    }

    /**
     * If the description is not ready yet, it is loaded instead of being toggled.
     */
    private fun onDescriptionToggle() {
        if (isDescriptionReady()) {
            refreshDescription()
        } else {
            loadDescription()
        }
    }

    fun setLoading(isLoading: Boolean) {
        // The cancel runs before the flag is written, whatever the new value is, so a call with
        // false also stops a pending timer.
        loadingTimerJob?.cancel()
        loadingTimerJob = null
        detailState.update { it.copy(isLoading = isLoading) }
        if (isLoading) {
            // Clears the loading flag again after three seconds.
            loadingTimerJob = viewModelScope.launch {
                // Each call cancels the previous timer, so only the latest call with true can
                // clear the loading flag.
                delay(3000)
                detailState.update { it.copy(isLoading = false) }
            }
        }
    }

}
