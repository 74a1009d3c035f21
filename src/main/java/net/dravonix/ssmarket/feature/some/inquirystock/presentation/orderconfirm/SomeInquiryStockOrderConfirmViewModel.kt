package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.network.InquiryStockDataSource
import app.network.OrderResponse2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's order confirmation of an answered stock inquiry: loads the store's answer (the goods,
 * options, counts and statuses, api/v1/stock_inquiries/{id}/answer) for the screen. Written from
 * its callers (SomeInquiryStockOrderConfirmActivity, TransactFunction). Guess: the inquiry id comes
 * under INTENT_INQUIRY_STOCK_ID as for the inquiry's detail screen; onTransact (the screen's
 * refresh) loads the answer again.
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
            onLoading = { setRefreshing(true) },
            onSuccess = { response ->
                setRefreshing(false)
                response.fire()
                mutableUiState.value = UiState(order = response.content)
            },
            onFailure = { response ->
                setRefreshing(false)
                mutableUiState.value = mutableUiState.value.copy(failed = true)
                emitSnackBar(response.meta.message)
            },
        )
    }

    /** The screen's refresh. */
    fun onTransact() {
        loadData()
    }

    data class UiState(
        val order: OrderResponse2.Order? = null,
        val failed: Boolean = false,
    )
}
