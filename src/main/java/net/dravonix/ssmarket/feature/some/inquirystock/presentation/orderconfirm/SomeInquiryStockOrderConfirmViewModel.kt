package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.network.InquiryStockDataSource
import app.network.OrderResponse2
import app.network.Status2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's order confirmation of an answered stock inquiry: loads the store's answer (the goods,
 * options, counts and statuses, api/v1/stock_inquiries/{id}/answer) for the screen. Written from
 * its callers (SomeInquiryStockOrderConfirmActivity, TransactFunction). Guess: the inquiry id comes
 * under INTENT_INQUIRY_STOCK_ID as for the inquiry's detail screen; onTransact (the screen's
 * refresh) loads the answer again; the screen reads only [UiState]'s status and the two
 * count flags, and how those flags follow from the answer is a guess (see [UiState.from]).
 */
class SomeInquiryStockOrderConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataSource: InquiryStockDataSource,
) : BaseViewModel(savedStateHandle) {

    private val inquiryStockId: Long = savedStateHandle.get<Long>("INTENT_INQUIRY_STOCK_ID") ?: 0L

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    fun loadData() {
        onApiResultInViewModelScope(
            dataSource.fetchAnswer(inquiryStockId),
            onLoading = {
                setRefreshing(true)
                mutableUiState.value = mutableUiState.value.copy(status = Status2.Loading)
            },
            onSuccess = { response ->
                setRefreshing(false)
                response.fire()
                mutableUiState.value = UiState.from(response.content)
            },
            onFailure = { response ->
                setRefreshing(false)
                mutableUiState.value = mutableUiState.value.copy(
                    status = Status2.Failure(response.meta.code.toInt(), response.meta.message),
                )
                emitSnackBar(response.meta.message)
            },
        )
    }

    /** The screen's refresh. */
    fun onTransact() {
        loadData()
    }

    /**
     * What the screen reads: [status], and whether a count is chosen for an order
     * ([isOrderCountSelected]) or for the cart ([isCartCountSelected]).
     */
    data class UiState(
        val status: Status2 = Status2.Loading,
        val isOrderCountSelected: Boolean = false,
        val isCartCountSelected: Boolean = false,
    ) {
        companion object {
            /**
             * Guess: the answer's option counts are the counts chosen so far, and a count is chosen
             * when an option has a count above zero (as the older adapter's isAllCountZeroSTO reads
             * it); the answer has no isUseSSD, so the cart flag follows the same rule.
             */
            fun from(order: OrderResponse2.Order): UiState {
                val selected = order.items.any { item -> item.options.any { it.count > 0 } }
                return UiState(Status2.Ready, isOrderCountSelected = selected, isCartCountSelected = selected)
            }
        }
    }
}
