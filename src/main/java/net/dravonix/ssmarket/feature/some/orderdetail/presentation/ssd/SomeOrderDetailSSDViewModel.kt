package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlin.reflect.jvm.internal.`KClassImpl$Data$simpleName$2`
import app.network.AppFlags
import app.network.BadgeCounter
import app.network.BankDataSource
import app.network.CallDispatcher
import app.network.CollectorBlock
import app.network.DataFlow
import app.network.DeliveryTrackingList
import app.network.DialogConfig
import app.network.Injectable
import app.network.MiddleTwoItem
import app.network.OrderSummary2
import app.network.OrderType
import app.network.RemoteChannel
import app.network.ResourceIds2.StringIds
import app.network.ResultHolder
import app.network.ResultService
import app.network.StateHolder
import app.network.TypedValue2
import app.network.getFormattedString
import app.network.getString
import app.network.launchJob
import app.network.valueOf
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.util.Locale

/**
 * Exposes BadgeCounter by delegating to the injected badgeCounter, so badge calls on this view
 * model reach that same instance.
 */
class SomeOrderDetailSSDViewModel @Injectable constructor(
    savedStateHandle: SavedStateHandle,
    val remoteChannel: RemoteChannel,
    private val resultService: ResultService,
    val bankDataSource: BankDataSource,
    internal val badgeCounter: BadgeCounter
) : BaseViewModel(savedStateHandle),
    BadgeCounter by badgeCounter {

    var orderId = 0L
    var isLoaded = false

    internal val orderSummary = MutableLiveData<OrderSummary2>()

    internal val deliveryTrackingList = MutableLiveData<DeliveryTrackingList>()

    var sddCartFailed = MutableLiveData<Boolean>(true)

    val isCartBusy = MutableLiveData<Boolean>(false)

    val closeEvent = MutableLiveData<Void>()

    val subtitle = MutableLiveData<String>()

    val summaryText = MutableLiveData<String>()
    val infoText = StateHolder<String>("")

    val isReadOnly = AppFlags.isSddOrder

    var isInitialized = true
    internal var resultHolders = arrayListOf<ResultHolder>()
    var locale: Locale = Locale.KOREA
    var items = listOf<TypedValue2>()

    override fun reset() {
        badgeCounter.reset()
    }

    /**
     * Returns a fresh OrderSummary2 for reassignment to orderSummary, so observers see a new value
     * after in-place edits; meta is carried over from the current value explicitly.
     */
    internal fun copyOrderSummary(): OrderSummary2 {
        val meta = orderSummary.valueOf().meta
        return OrderSummary2.copyOf(orderSummary.valueOf())
            .also { it.meta = meta }
    }

    /**
     * Builds the detail rows in display order: wait term, processing status, info row, then an
     * optional extra-text row.
     */
    internal fun buildItems(orderSummary2: OrderSummary2): ArrayList<TypedValue2> {
        val items = arrayListOf<TypedValue2>()
        val orderInfo = orderSummary2.orderInfo

        items.add(
            DialogConfig(
                title = getString(StringIds.loc_text_1009),
                value = orderInfo.waitTermDateCaption
            )
        )

        items.add(
            DialogConfig(
                title = getString(StringIds.loc_text_1045),
                value = orderInfo.run {
                    if (isProcessed) {
                        if (isCompleted) getString(StringIds.loc_text_648) else getString(StringIds.loc_text_647)
                    } else {
                        getString(StringIds.loc_text_2333)
                    }
                },
                second = orderInfo.run {
                    // With more than one item, a second line is appended that counts the remaining
                    // items, e.g. itemCount 3 formats the string with 2.
                    if (itemCount > 1) "$trackingInfo\n${getFormattedString(StringIds.loc_text_2110, itemCount - 1)}"
                    else trackingInfo
                },
                onClick = {
                    if (orderSummary.valueOf().orderInfo.itemCount < 2L) {
                        summaryText.value = orderSummary.valueOf().orderInfo.singleItemMessage
                    } else {
                        // Captures orderId before the request so the call uses the id current at
                        // click time.
                        val requestedOrderId = orderId
                        // While a refresh is running, only a toast is shown and no second request
                        // starts.
                        if (isRefreshing()) {
                            emitToast(getString(StringIds.loc_text_816))
                        } else {
                            // Combines the request flow with its result handler before collecting it
                            val args = arrayOf<Any?>(
                                resultService.request(requestedOrderId),
                                ViewModelResultHandler(this)
                            )
                            val firstKey = `KClassImpl$Data$simpleName$2`.onTransact()
                            val secondKey = `KClassImpl$Data$simpleName$2`.onTransact()
                            val resultFlow = CallDispatcher.dispatch(
                                firstKey,
                                `KClassImpl$Data$simpleName$2`.onTransact(),
                                args,
                                `KClassImpl$Data$simpleName$2`.onTransact(),
                                secondKey,
                                31614893,
                                -31614892
                            ) as DataFlow
                            // The resulting flow is collected in viewModelScope, so collection
                            // stops when the view model is cleared.
                            viewModelScope.launchJob(block = CollectorBlock(resultFlow))
                        }
                    }
                },
                description = if (orderInfo.isCancellable) getString(StringIds.loc_text_1047) else ""
            )
        )

        with(orderInfo) {
            val second: String
            val description: String
            val onClick: () -> Unit
            // In read-only mode the second line stays empty; the description is blank for an ORDER
            // with a positive price or an empty memo.
            if (isReadOnly) {
                second = ""
                description =
                    if (type() == OrderType.ORDER && price > 0L || memo.isEmpty()) ""
                    else getString(StringIds.loc_text_3184)
                onClick = { infoText.value = memo }
            } else if (memo.isNotEmpty()) {
                second = statusText
                description = getString(StringIds.loc_retailmembership_182)
                onClick = { infoText.value = memo }
            } else {
                second = statusText
                description = if (reason.isNotEmpty()) getString(StringIds.loc_text_433) else ""
                // When memo is empty the click publishes reason to subtitle, even if reason is
                // empty.
                onClick = { subtitle.value = reason }
            }

            items.add(
                DialogConfig(
                    title = getString(StringIds.loc_text_409),
                    value = valueText,
                    second = second,
                    onClick = onClick,
                    description = description,
                    showChevron = true
                )
            )

            // The extra row is added only when extraText is non-empty.
            if (extraText.isNotEmpty()) {
                items.add(MiddleTwoItem(title = extraText))
            }
        }

        return items
    }

    companion object
}
