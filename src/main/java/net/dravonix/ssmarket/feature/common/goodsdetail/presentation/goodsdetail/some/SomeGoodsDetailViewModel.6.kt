/*
 * A view model for a goods detail screen that sends the chosen order items to one of two carts: a
 * store cart through addToCart or an Ssd cart through addSsdToCart. Both paths refuse to run while
 * isRefreshing is set, log click and ad events, and build a request from the positive-quantity
 * items in orderGroupState. They stop with a toast when no items are left, then pass the call to
 * onApiResultInViewModelScope. The Ssd path also checks sold-out status and the deadline from the
 * current badge state, and hands success and failure to separate handler objects instead of inline
 * lambdas.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.AdLogger
import app.network.BadgeCounter
import app.network.CartGroupHolder
import app.network.ClickLogger
import app.network.DisplayDefaults
import app.EventStream
import app.FeatureStateFlow
import app.network.GoodHolder
import app.network.GoodsSource
import app.network.KeyedRequest
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate2
import app.network.MediaItemStore
import app.MutableFeatureStateFlow
import app.network.PopupConfigHolder
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.R
import app.SsdCartGroupHolder
import app.network.VideoBadgeState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

/**
 * The members of BadgeCounter, LifecycleDelegate2 and LifecycleCallbacks are forwarded to the
 * matching constructor arguments, so their calls run on those instances.
 */
class SomeGoodsDetailViewModel(
    private val lifecycleDelegate: LifecycleDelegate2,
    private val lifecycleCallbacks: LifecycleCallbacks,
    private val goodsSource: GoodsSource,
    private val goodHolder: GoodHolder,
    private val mediaItemStore: MediaItemStore,
    internal val popupConfigHolder: PopupConfigHolder,
    private val badgeCounter: BadgeCounter,
) : BaseViewModel(), SomeMembershipBottomSheetPopupAdDelegate, BadgeCounter by badgeCounter,
    ZzimManagerDelegate, LifecycleDelegate2 by lifecycleDelegate,
    LifecycleCallbacks by lifecycleCallbacks {
    internal val uiEvents: SharedFlow<UiState> = SharedFlow()
    private val uiEventStream: EventStream<UiState> = uiEvents.asEventStream()
    /**
     * Starts as VideoBadgeState.EMPTY, and addSsdToCart reads its current value through
     * badgeStateFlow, so the sold-out and deadline checks use whatever value was last set.
     */
    internal val badgeState: MutableFeatureStateFlow<VideoBadgeState> = MutableFeatureStateFlow(VideoBadgeState.EMPTY)
    private val badgeStateFlow: FeatureStateFlow<VideoBadgeState> = badgeState.asFeatureState()
    private var pendingRefresh = false

    private fun addToCart() {
        // The store path sets this flag in onRequest and clears it in both onSuccess and onError,
        // so a second tap while a request is running only shows a toast.
        if (isRefreshing) {
            emitToast(R.string.loc_text_816)

            return
        }

        // Both log calls run before the empty-items check, so a tap with every quantity at zero is
        // still logged.
        ClickLogger.log(
            screenCurrent,
            screenPast,
            goodsActionPayload.storeCart,
            ClickLogger.EventType.STORE_CART_ADD,
        )
        AdLogger.log(
            screenCurrent,
            screenPast,
            goodsActionPayload.ssdCart,
            AdLogger.ActionType.STORE_CART_ADD,
        )

        val storeId = storeId

        // Only items with a positive quantity go into the cart request.
        val cartItems = orderGroupState.value.items
            .filter { item -> item.quantity > 0 }
            .map { item -> CartGroupHolder.CartGroup.CartGroupItem(item.goodsId, item.optionName, item.quantity) }

        val request = CartGroupHolder(
            CartGroupHolder.CartGroup(storeId, cartItems)
        )

        // Only an empty list stops here; if cartGroup or items were null, the chain gives null and
        // the request goes ahead. For example, quantities [0, 2] give one item and proceed, while
        // [0, 0] give an empty list and show a toast.
        request
            .cartGroup
            ?.items
            ?.takeIf { it.isEmpty() }
            ?.let {
                emitToast(R.string.loc_text_1898)

                return
            }

        onApiResultInViewModelScope(
            source = goodsSource.addStoreCart(request),
            onRequest = { isRefreshing = true },
            onSuccess = {
                isRefreshing = false

                if (!skipsCartRefresh()) {
                    // Both refreshes are skipped when skipsCartRefresh() returns true; the event
                    // and the three callbacks below run in either case.
                    refreshBadgeCount()
                    refreshCartState()
                }

                emitEvent(
                    KeyedRequest(
                        "EVENT_STO_CART_ADDED",
                    ),
                )
                onCartAdded()
                onCartAddCompleted()
                onCartAddNewCategoryGoods(
                    callback = CartSuccessPopupNotifier(this),
                )
            },
            onError = {
                isRefreshing = false

                when (it.meta.code) {
                    // Meta code 5001 shows the order-ban popup with the server message; any other
                    // code shows the generic add-to-cart failure alert.
                    5001L -> {
                        launchEmitEvent(
                            KeyedRequest(
                                "EVENT_DOME_ORDER_BAN_POPUP",
                                it.meta.message,
                            )
                        )
                    }

                    else -> {
                        emitEvent(
                            KeyedRequest(
                                "EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED",
                                it.meta.message,
                            ),
                        )
                    }
                }
            },
        )
    }

    private fun addSsdToCart() {
        // Read once, so every check below sees the same snapshot even if the state changes
        // meanwhile.
        val badgeState = badgeStateFlow.value

        if (isRefreshing) {
            emitToast(R.string.loc_text_816)

            return
        }
        // The sold-out check comes before logging, so taps on sold-out goods are not logged, while
        // expired-deadline taps are.
        if (badgeState.detail.soldOut) {
            emitToast(R.string.loc_text_1562)

            return
        }
        ClickLogger.log(
            screenCurrent,
            screenPast,
            badgeState.storeParams.storeCart,
            ClickLogger.EventType.SSD_CART_ADD,
        )
        AdLogger.log(
            screenCurrent,
            screenPast,
            badgeState.storeParams.ssdCart,
            AdLogger.ActionType.SSD_CART_ADD,
        )
        // Only a deadline strictly earlier than the current time is rejected; a deadline equal to
        // now passes.
        if (badgeState.detail.deadline < DisplayDefaults.currentTime()) {
            emitToast(R.string.loc_text_1405)

            return
        }

        val storeId = storeId

        // Only items with a positive quantity go into the cart request.
        val cartItems = orderGroupState.value.items
            .filter { item -> item.quantity > 0 }
            .map { item -> SsdCartGroupHolder.SsdCartGroup.SsdCartGroupItem(item.goodsId, item.quantity, item.optionName) }

        val request = SsdCartGroupHolder(
            SsdCartGroupHolder.SsdCartGroup(cartItems, storeId)
        )

        request
            .cartGroup
            ?.items
            ?.takeIf { it.isEmpty() }
            ?.let {
                emitToast(R.string.loc_text_1898)

                return
            }

        // Each handler object receives this view model.
        onApiResultInViewModelScope(
            source = goodsSource.addSsdCart(request),
            onRequest = ShowRefreshingAction(this),
            onSuccess = AddToCartHandler(this),
            onError = AddToCartFailureHandler(this),
        )
    }
}
