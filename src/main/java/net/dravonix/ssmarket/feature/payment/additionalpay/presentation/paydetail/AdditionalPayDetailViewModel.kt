package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail

import androidx.lifecycle.SavedStateHandle
import app.network.AdditionalPayDetailState
import app.network.PaymentApi
import app.network.PaymentRequestType
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The extra-payment detail's view model, written from its screen (AdditionalPayDetailActivity): loads
 * the paid extra payment named by KEY_OSAID (the id the extra-payment screens pass) and gives the screen
 * its content, or the error page when the load fails.
 */
class AdditionalPayDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentApi: PaymentApi,
) : BaseViewModel(savedStateHandle) {

    private val osaId: Long = savedStateHandle.get<Long>("KEY_OSAID") ?: 0L

    private val mutableState = MutableStateFlow<AdditionalPayDetailState>(AdditionalPayDetailState.EmptyState)
    val state: StateFlow<AdditionalPayDetailState> = mutableState.asStateFlow()

    fun fetch() {
        onEachApiInViewModelScope(networkRequest(false) { paymentApi.fetchAdditionalPayDetail(osaId) }) { result ->
            when (result) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    val detail = result.data.content
                    mutableState.value = AdditionalPayDetailState.ContentState(
                        id = osaId,
                        requestType = PaymentRequestType.entries.firstOrNull { it.name == detail.requestType }
                            ?: PaymentRequestType.NONE,
                        orderId = detail.orderId,
                        detail = detail,
                    )
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    mutableState.value = AdditionalPayDetailState.ErrorState
                }
            }
        }
    }
}
