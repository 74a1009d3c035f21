package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist

import androidx.lifecycle.SavedStateHandle
import app.network.AdditionalPay
import app.network.AdditionalPayListResponse
import app.network.AdditionalPayListState
import app.network.AmountInfo
import app.network.PaymentApi
import app.network.PaymentRequestType
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState

/**
 * The extra-payment list's view model, written from its screen (AdditionalPayListActivity): loads the member's
 * extra payments as the list's rows; the filter bar holds no options.
 */
class AdditionalPayListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentApi: PaymentApi,
) : BaseViewModel(savedStateHandle) {

    private val mutableState = MutableStateFlow(AdditionalPayListState())
    val state: StateFlow<AdditionalPayListState> = mutableState.asStateFlow()

    val filterState = FilterState()

    fun fetch() {
        onEachApiInViewModelScope(networkRequest(false) { paymentApi.fetchAdditionalPays() }) { result ->
            when (result) {
                is ResultWrapper.Loading -> mutableState.value = mutableState.value.copy(isRefreshing = true)
                is ResultWrapper.Success -> mutableState.value =
                    AdditionalPayListState(isRefreshing = false, items = result.data.content.map { it.toRow() })
                is ResultWrapper.Failure -> mutableState.value = mutableState.value.copy(isRefreshing = false)
            }
        }
    }

    /** A row shows the payment's first goods, its total and when it was paid. */
    private fun AdditionalPayListResponse.Item.toRow(): AdditionalPay {
        val goods = stores.flatMap { it.goods }
        return AdditionalPay(
            item = osaId,
            caption = paidAt,
            tagType = PaymentRequestType.entries.firstOrNull { it.name == requestType } ?: PaymentRequestType.NONE,
            imageUrl = "",
            goodsName = goods.firstOrNull()?.name.orEmpty(),
            price = totalAmount,
            status = AmountInfo.entries.firstOrNull { it.name == status } ?: AmountInfo.NONE,
        )
    }
}
