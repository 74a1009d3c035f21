/*
 * Holds the state of an order detail page and turns a loaded OrderSummary2 into the rows the page
 * draws. Row buttons either write into the subtitle, summaryText and infoText holders, or start a
 * request whose flow is collected in viewModelScope. The result collectors in this package call
 * back into this view model to toggle refreshing, post toasts, snackbars and events, and replace
 * orderSummary. Cart badge calls go to the injected badgeCounter through delegation.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import x.AppFlags
import x.AppSettings
import app.network.BadgeCounter
import app.network.BankDataSource
import app.network.CallDispatcher
import app.network.CollectorBlock
import app.network.DeliveryTrackingList
import app.network.IDialogConfig
import app.network.AppUtils
import app.network.DispatchKeys
import app.network.SsdOrderDetailRepository
import app.network.OrderOptions.OrderType
import androidx.lifecycle.LiveData
import app.network.MiddleTwoItem
import app.network.OrderSummary2
import app.network.ResourceIds2.StringIds
import app.network.ResultService
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel.StateHolder
import app.network.TypedValue2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.util.Locale
import javax.inject.Inject

class SomeOrderDetailSSDViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: SsdOrderDetailRepository,
    private val resultService: ResultService,
    val bankDataSource: BankDataSource,
    internal val badgeCounter: BadgeCounter
) : BaseViewModel(savedStateHandle),
    BadgeCounter by badgeCounter {

    /**
     * The id sent by the status row's button request; it is read when the button is tapped, not
     * when rows are built.
     */
    var orderId = 0L
    var isLoaded = false

    internal val orderSummary = MutableLiveData<OrderSummary2>()

    internal val deliveryTrackingList = MutableLiveData<DeliveryTrackingList>()

    /**
     * Starts true; StateCollector sets it true again when a cart move fails with code 5004.
     */
    var sddCartFailed = MutableLiveData<Boolean>(true)

    /**
     * Cleared by StateCollector after a successful cart move.
     */
    val isCartBusy = MutableLiveData<Boolean>(false)

    val closeEvent = MutableLiveData<Void>()

    val subtitle = MutableLiveData<String>()

    val summaryText = MutableLiveData<String>()
    /**
     * Receives the order memo when a third-row button is tapped.
     */
    val infoText = StateHolder<String>("")

    /**
     * Read once when the view model is built, so a later change to the flag does not reach this
     * instance.
     */
    val isReadOnly = AppFlags.isSddOrder

    var isInitialized = true
    internal var resultHolders = arrayListOf<IDialogConfig>()
    var locale: Locale = Locale.KOREA
    var items = listOf<Any>()

    /** True until the order has loaded (a failed load sets it again); the page fetches only while it is set. */
    val isLoading = MutableLiveData(true)

    /** Whether an option is checked: the cart button's state. */
    val isAnySelected = MutableLiveData(false)

    /** The info rows beyond the first three, shown while [isExpanded]. */
    var hiddenItems: List<TypedValue2> = emptyList()
    var isExpanded = false
    var isDescriptionExpanded = true
    var isToggleSelected = false

    /** The order's coupons: nothing fills them, so the coupon part shows its empty view. */
    val couponList: List<Any> = emptyList()

    /** An overseas member's order: the address change opens the overseas address search. */
    val isGlobal: Boolean get() = AppSettings.isGlobal()


    /**
     * The !! on both reads throws if no summary is loaded. meta is read before copying and set on
     * the copy, so the republished summary keeps the current meta.
     */
    internal fun copyOrderSummary(): OrderSummary2 {
        val meta = orderSummary.value!!.meta
        return orderSummary.value!!.copy()
            .also { it.meta = meta }
    }

    /**
     * Builds three fixed rows in order: the wait-term caption, the processing status with tracking
     * info, and the value row. A title row is added only when extraText is non-empty.
     */
    internal fun buildItems(orderSummary2: OrderSummary2): ArrayList<Any> {
        val items = arrayListOf<Any>()
        val orderInfo = orderSummary2.info

        items.add(
            IDialogConfig(
                description = AppUtils.getString(StringIds.loc_text_1009),
                message = orderInfo.waitTermDateCaption
            )
        )

        items.add(
            IDialogConfig(
                description = AppUtils.getString(StringIds.loc_text_1045),
                message = orderInfo.run {
                    // Processed and completed gives string 648, processed but not completed gives
                    // 647, and not processed gives 2333.
                    if (isProcessed) {
                        if (isCompleted) AppUtils.getString(StringIds.loc_text_648) else AppUtils.getString(StringIds.loc_text_647)
                    } else {
                        AppUtils.getString(StringIds.loc_text_2333)
                    }
                },
                hideStr = orderInfo.run {
                    // For example, itemCount 3 puts trackingInfo on the first line and the
                    // formatted string with 2 on the second. An itemCount of 1 shows trackingInfo
                    // alone.
                    if (itemCount > 1) "$trackingInfo\n${AppUtils.getFormattedString(StringIds.loc_text_2110, itemCount - 1)}"
                    else trackingInfo
                },
                buttonFunc = {
                    if (orderSummary.value!!.info.itemCount < 2L) {
                        // The callback reads orderSummary at tap time rather than the
                        // orderSummary2 passed in, so it follows the latest posted summary.
                        summaryText.value = orderSummary.value!!.info.singleItemMessage
                    } else {
                        // The order id is captured before the request is built, so the request
                        // uses the id current at the tap.
                        val requestedOrderId = orderId
                        // While a refresh is running, a tap shows a toast instead of starting a
                        // second overlapping request.
                        if (isRefreshing()) {
                            emitToast(AppUtils.getString(StringIds.loc_text_816))
                        } else {
                            // Combines the request flow with its result handler before collecting it
                            val args = arrayOf<Any?>(
                                resultService.request(requestedOrderId),
                                ViewModelResultHandler(this)
                            )
                            // Four keys are drawn from DispatchKeys.next. These two are taken
                            // before the two drawn inline, so reordering these lines changes which
                            // key lands in which argument.
                            val firstKey = DispatchKeys.next()
                            val secondKey = DispatchKeys.next()
                            val resultFlow = CallDispatcher.dispatch(
                                firstKey,
                                DispatchKeys.next(),
                                args,
                                DispatchKeys.next(),
                                secondKey,
                                31614893,
                                -31614892
                            ) as Flow<*>
                            // The cast throws if dispatch returns something other than a Flow.
                            // Because the flow is collected in viewModelScope, collection stops
                            // when the view model is cleared.
                            viewModelScope.launch(block = CollectorBlock(resultFlow))
                        }
                    }
                },
                buttonText = if (orderInfo.isCancellable) AppUtils.getString(StringIds.loc_text_1047) else ""
            )
        )

        with(orderInfo) {
            val second: String
            val description: String
            val onClick: () -> Unit
            // Chooses the value row's second line and button among three cases: read-only, memo
            // present, or neither.
            if (isReadOnly) {
                second = ""
                // With && binding tighter than ||, the label is empty for a direct order priced
                // above zero or for an empty memo. For example, a direct order at price 0 with a
                // memo shows the label.
                description =
                    if (type() == OrderType.DIRECT_ORDER && price > 0L || memo.isEmpty()) ""
                    else AppUtils.getString(StringIds.loc_text_3184)
                onClick = { infoText.update(memo) }
            } else if (memo.isNotEmpty()) {
                second = statusText
                description = AppUtils.getString(StringIds.loc_retailmembership_182)
                onClick = { infoText.update(memo) }
            } else {
                second = statusText
                // The label appears only when there is a reason; a tap posts reason to subtitle.
                description = if (reason.isNotEmpty()) AppUtils.getString(StringIds.loc_text_433) else ""
                onClick = { subtitle.value = reason }
            }

            items.add(
                IDialogConfig(
                    description = AppUtils.getString(StringIds.loc_text_409),
                    message = valueText,
                    hideStr = second,
                    buttonFunc = onClick,
                    buttonText = description,
                    emphasize = true
                )
            )

            if (extraText.isNotEmpty()) {
                // When present, this row is always the last item.
                items.add(MiddleTwoItem(title = extraText))
            }
        }

        return items
    }

    companion object
}
