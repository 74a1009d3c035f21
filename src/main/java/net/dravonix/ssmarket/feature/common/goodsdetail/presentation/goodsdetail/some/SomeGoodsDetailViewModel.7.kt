/*
 * Holds the state and actions for a goods detail screen that adds selected order items to a cart.
 * The cart flow in isShowMembershipEndInfoPopupV2 checks the isRefreshing flag and logs the click
 * and ad action. It then turns away blocked or empty requests with toasts, calls
 * goodsSource.addToCart, and reacts to its success and failure codes. A StateFlow of
 * VideoBadgeState carries the item-scrolling flag, which setItemScrolling sets and a delayed job
 * clears. Companion helpers clear the message, or run the cart flow or a dispatch depending on a
 * PopupFlags check.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import androidx.lifecycle.viewModelScope
import app.network.AdLogger
import app.network.BadgeCounter
import app.network.CartGroupHolder
import app.network.CartRepository
import app.network.ClickLogger
import app.network.ConnectionViewModel
import app.network.GoodsSource
import app.network.KeyedRequest
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate2
import app.network.MemoryProbeLambda
import app.network.PopupConfigHolder
import common.PopupFlags
import app.network.ResourceIds2
import app.network.ThreadIdHolder
import app.network.VideoBadgeState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

class SomeGoodsDetailViewModel(
    private val lifecycleDelegate: LifecycleDelegate2,
    private val lifecycleCallbacks: LifecycleCallbacks,
    private val connectionViewModel: ConnectionViewModel,
    private val goodsSource: GoodsSource,
    private val popupConfigHolder: PopupConfigHolder,
    private val cartRepository: CartRepository,
    private val uiEvents: MutableSharedFlow<UiState>,
): BaseViewModel(), SomeMembershipBottomSheetPopupAdDelegate, BadgeCounter, LifecycleDelegate2, ZzimManagerDelegate, LifecycleCallbacks {
    /**
     * Read-only view of the injected uiEvents instance, so anything emitted into uiEvents is seen
     * by collectors of this flow.
     */
    private val eventFlow: SharedFlow<UiState> = uiEvents
    private val stateFlow = MutableStateFlow(VideoBadgeState())
    /**
     * Read-only view of stateFlow; only this class writes the state, through stateFlow.update.
     */
    private val state: StateFlow<VideoBadgeState> = stateFlow
    private var isPendingCartAdd = false
    /**
     * Keeps the pending reset launched by setItemScrolling so that a later enable call can cancel
     * it.
     */
    private var itemScrollingResetJob: Job? = null

    /**
     * Adds the positive-quantity order items to the cart. The guards run in order: a request
     * already in flight, then a blocked cart, then an empty payload, and each ends with its own
     * toast.
     */
    private fun isShowMembershipEndInfoPopupV2() {
        val videoState = state.value
        // isRefreshing is set true when the add call starts and false in both callbacks, so a
        // second tap while a request runs only shows a toast.
        if (isRefreshing) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // 클릭 로그
        ClickLogger.logClick(
            screenCurrent,
            screenPast,
            videoState.logInfo.clickLogKey,
            ClickLogger.ClickType.SSD_CART_ADD
        )
        AdLogger.logAction(
            screenCurrent,
            screenPast,
            videoState.logInfo.adLogKey,
            AdLogger.ActionType.SSD_CART_ADD
        )
        // The logging above runs before this check, so blocked attempts are still logged.
        if (videoState.cartStatus.isCartAddBlocked) {
            emitToast(ResourceIds2.StringIds.loc_text_3065)
            return
        }

        // The total comes from totalOrderQuantity, not from summing the filtered list below.
        val totalQuantity = totalOrderQuantity
        // Only items with a positive quantity are sent
        val payload = CartGroupHolder.CartGroup(
            orderGroupState.value.orderItems
                .filter { it.quantity > 0 }
                .map {
                    CartGroupHolder.CartGroup.CartGroupItem(
                        it.cartGroupId,
                        it.quantity,
                        it.options
                    )
                },
            totalQuantity
        )
        val request = CartGroupHolder(payload)

        // Example: two items with quantities 0 and 0 filter to an empty list, so the toast shows
        // and no request is sent.
        if (request.cartGroup?.items?.isEmpty() == true) {
            emitToast(ResourceIds2.StringIds.loc_text_1898)
            return
        }

        // Add the selected items to the cart
        onApiResultInViewModelScope(
            goodsSource.addToCart(request),
            { isRefreshing = true },
            {
                isRefreshing = false
                when (it.meta.code) {
                    // Code 206 only shows the server message as a toast; no badge update, event or
                    // refresh follows.
                    206L -> emitToast(it.meta.message)

                    else -> {
                        // When isCartAddSilent returns true, the badge and onCartAdded are
                        // skipped, but the global event and the refreshes still run.
                        if (!isCartAddSilent()) {
                            updateBadgeCount()
                            onCartAdded()
                        }
                        emitEvent(KeyedRequest("EVENT_GLOBAL_CART_ADDED"))
                        refreshCartState()
                        refreshBottomSheet()
                        onCartAddNewCategoryGoods(onError = CartSuccessPopupCollector(this))
                    }
                }
            },
            {
                isRefreshing = false
                // Code 5004 shows the alert even with an empty message; other failures show it
                // only when a message exists and otherwise show nothing.
                when {
                    it.meta.code == 5004L ->
                        emitEvent(
                            KeyedRequest(
                                "EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED",
                                it.meta.message
                            )
                        )

                    it.meta.message.isNotEmpty() ->
                        emitEvent(
                            KeyedRequest(
                                "EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED",
                                it.meta.message
                            )
                        )
                }
            }
        )
    }

    fun onActionClick() {
        handleActionClick()
    }

    fun showUnavailableToast() {
        // Shows loc_zaijian_202 only when PopupFlags is active and not yet confirmed; in every
        // other case it falls through to loc_text_1769.
        if (!PopupFlags.isActive() || PopupFlags.isConfirmed) {
            /* do nothing */
        } else {
            emitToast(ResourceIds2.StringIds.loc_zaijian_202)
            return
        }
        emitToast(ResourceIds2.StringIds.loc_text_1769)
    }

    /**
     * A false call clears the flag at once but leaves any running reset job, which later sets the
     * flag to false again.
     */
    fun setItemScrolling(enable: Boolean) {
        this.stateFlow.update { it.copy(
            isItemScrolling = enable
        ) }

        // Each enable call cancels the previous timer and starts a new three-second timer, so
        // the flag clears three seconds after the latest enable.
        if (enable) {
            // Reset the scrolling flag after three seconds
            itemScrollingResetJob?.cancel()
            itemScrollingResetJob = viewModelScope.launch {
                delay(3000)
                this@SomeGoodsDetailViewModel.stateFlow.update { it.copy(
                    isItemScrolling = false
                ) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun hideMessage(viewModel: SomeGoodsDetailViewModel) {
            // Clears the message by passing false with an empty text.
            viewModel.updateMessage(false, "")
        }

        // Adds to the cart when the check passes, otherwise hands the view model to the dispatcher
        @JvmStatic
        private fun showMembershipPopupIfNeeded(args: Array<Any?>): Any? {
            // Expects the view model as the first element; any other type makes the cast throw
            // ClassCastException.
            val model = args[0] as SomeGoodsDetailViewModel
            val noArgs = arrayOf<Any?>()
            val first = MemoryProbeLambda.probe()
            val second = MemoryProbeLambda.probe()
            val third = MemoryProbeLambda.probe()
            // The evaluate result is cast to Boolean; when it is true, the cart flow runs directly
            // and nothing is dispatched.
            if (PopupFlags.evaluate(MemoryProbeLambda.probe(), noArgs, 416788442, first, third, second, -416788437) as Boolean) {
                model.isShowMembershipEndInfoPopupV2()
                return null
            }
            val dispatchArgs = arrayOf<Any?>(model)
            val key1 = ThreadIdHolder.threadId()
            val key2 = ThreadIdHolder.threadId()
            val key3 = ThreadIdHolder.threadId()
            // Otherwise the view model goes to dispatch in a one-element array; both branches
            // return null.
            dispatch(key1, -1974817511, key2, ThreadIdHolder.threadId(), 1974817532, dispatchArgs, key3)
            return null
        }
    }
}
