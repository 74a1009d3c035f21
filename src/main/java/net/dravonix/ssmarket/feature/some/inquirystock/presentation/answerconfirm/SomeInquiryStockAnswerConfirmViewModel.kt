package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.network.InquiryOption
import app.network.InquiryStockDataSource
import app.network.OrderConfirmItem
import app.network.OrderResponse2
import app.network.SomeInquiryStockAnswerConfirmUiState
import app.network.Status2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's view of a store's answer to a stock inquiry: loads the answer (api/v1/stock_inquiries/{id}/answer)
 * into [SomeInquiryStockAnswerConfirmUiState] for the screen. Written from its callers
 * (SomeInquiryStockAnswerConfirmActivity: uiState(), ldIsRefreshing, reload(); the Hilt key module and
 * AnswerConfirmVmNameA/B). Guess: the inquiry id comes under INTENT_INQUIRY_STOCK_ID as for the inquiry's
 * detail and order-confirm screens; how the answer maps onto [OrderConfirmItem] and [InquiryOption] is a guess
 * (see [toItem]).
 */
class SomeInquiryStockAnswerConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataSource: InquiryStockDataSource,
) : BaseViewModel(savedStateHandle) {

    private val inquiryStockId: Long = savedStateHandle.get<Long>("INTENT_INQUIRY_STOCK_ID") ?: 0L

    private val mutableUiState = MutableStateFlow(SomeInquiryStockAnswerConfirmUiState())

    fun uiState(): StateFlow<SomeInquiryStockAnswerConfirmUiState> = mutableUiState.asStateFlow()

    /** The answered goods and their options that the cart and buy buttons send (the activity's openCartOrOrder). */
    fun cartItems(): List<OrderConfirmItem> = mutableUiState.value.goodsList

    fun cartOptions(): List<InquiryOption> = mutableUiState.value.goodsList.flatMap { it.options }

    /** Guess: the items' source is the inquiry they were answered in. */
    fun cartSource(): Long = inquiryStockId

    /** Loads the answer again (the screen's create, pull-to-refresh and retry). */
    fun reload() {
        onApiResultInViewModelScope(
            dataSource.fetchAnswer(inquiryStockId),
            onLoading = {
                setRefreshing(true)
                mutableUiState.value = SomeInquiryStockAnswerConfirmUiState.withState(mutableUiState.value, Status2.Loading)
            },
            onSuccess = { response ->
                setRefreshing(false)
                response.fire()
                val order = response.content
                mutableUiState.value = SomeInquiryStockAnswerConfirmUiState(
                    state = Status2.Ready,
                    id = order.id,
                    timestamp = order.repliedAt,
                    goodsList = order.items.map { it.toItem() }.toImmutableList(),
                )
            },
            onFailure = { response ->
                setRefreshing(false)
                mutableUiState.value = SomeInquiryStockAnswerConfirmUiState.withState(
                    mutableUiState.value,
                    Status2.Failure(response.meta.code.toInt(), response.meta.message),
                )
                emitSnackBar(response.meta.message)
            },
        )
    }

    /**
     * Guess: the goods id is the item's wgIdx, the subtitle its thumbnail, the quantity the sum of the
     * answered option counts and the note the store's memo; an option's name/detail are its color/size,
     * its price the final price and its date the misong date (0 none, -1 undecided).
     */
    private fun OrderResponse2.Order.OrderItem.toItem(): OrderConfirmItem = OrderConfirmItem(
        id = wgIdx,
        title = name,
        subtitle = thumbnail,
        quantity = options.sumOf { it.count },
        note = memo,
        options = options.map { option ->
            InquiryOption(
                status = when (option.status) {
                    "OK" -> InquiryOption.StockStatus.OK
                    "SOLDOUT" -> InquiryOption.StockStatus.SOLD_OUT
                    "NOSINGLE" -> InquiryOption.StockStatus.NO_SINGLE
                    "MISONG" -> InquiryOption.StockStatus.MISONG
                    else -> InquiryOption.StockStatus.NONE
                },
                name = option.color,
                quantity = option.count,
                price = option.finalPrice,
                detail = option.size,
                date = option.misongDate,
            )
        }.toImmutableList(),
    )
}
