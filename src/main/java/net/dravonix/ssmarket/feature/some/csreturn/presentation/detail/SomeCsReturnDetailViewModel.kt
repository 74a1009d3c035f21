package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.network.AddressList
import app.network.ClaimApplyInfo
import app.network.ClaimType
import app.network.DeliveryAddress
import app.network.DeliveryTrackingList
import app.network.ReturnApi
import app.network.ReturnResponse
import app.network.apiFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.eventbus.EventBus

/**
 * One return or exchange application of the buyer: loads it (api/v1/sinsang/return/{id}), its
 * tracking (…/tracking), changes its return or exchange address (…/address) and withdraws it
 * (DELETE api/v1/sinsang/return/{id}). Written from its callers (SomeCsReturnDetailActivity,
 * ViewModelReadAction, ViewModelSubmitAction). Guess: the id comes under KEY_GRMID as the list
 * screen's targetId does; RemoteActionCompatParcelizer (the screen's alert confirm) withdraws the
 * application; EVENT_ITEM_UPDATE goes out on EventBus for the list screen.
 */
class SomeCsReturnDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val returnApi: ReturnApi,
) : BaseViewModel(savedStateHandle) {

    private val grmId: Long = savedStateHandle.get<Long>("KEY_GRMID") ?: -1L

    private val mutableUiState = MutableStateFlow(UiState(claimId = grmId))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    fun loadDetail() {
        onApiResultInViewModelScope(
            apiFlow(false) { returnApi.getReturn(grmId) },
            onLoading = { setRefreshing(true) },
            onSuccess = { response ->
                setRefreshing(false)
                mutableUiState.value = UiState.from(grmId, response.content)
            },
            onFailure = { response ->
                setRefreshing(false)
                emitSnackBar(response.meta.message)
            },
        )
    }

    /** Pull to refresh. */
    fun read() {
        loadDetail()
    }

    /** The alert's confirm: withdraws the application, then reloads it and tells the list. */
    fun RemoteActionCompatParcelizer() {
        onApiResultInViewModelScope(
            apiFlow(false) { returnApi.cancelReturn(grmId) },
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                EventBus.sendEvent(EVENT_ITEM_UPDATE, grmId)
                loadDetail()
            },
            onFailure = { response ->
                setRefreshing(false)
                emitSnackBar(response.meta.message)
            },
        )
    }

    /** Sends the address picked for the return or exchange; [onChanged] runs once it is saved. */
    fun changeAddress(address: DeliveryAddress, onChanged: () -> Unit) {
        onApiResultInViewModelScope(
            apiFlow(false) { returnApi.updateReturnAddress(grmId, address) },
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                onChanged()
                EventBus.sendEvent(EVENT_ITEM_UPDATE, grmId)
            },
            onFailure = { response ->
                setRefreshing(false)
                emitSnackBar(response.meta.message)
            },
        )
    }

    /** Loads the application's deliveries for the tracking sheet. */
    fun loadTrackingInfo(onLoaded: (DeliveryTrackingList) -> Unit) {
        onApiResultInViewModelScope(
            apiFlow(false) { returnApi.getReturnTracking(grmId) },
            onLoading = { setRefreshing(true) },
            onSuccess = { response ->
                setRefreshing(false)
                onLoaded(response)
            },
            onFailure = { response ->
                setRefreshing(false)
                emitSnackBar(response.meta.message)
            },
        )
    }

    data class UiState(
        val claimId: Long = -1L,
        val orderId: Long = 0L,
        val orderNumber: String = "",
        val claimType: ClaimType = ClaimType.NONE,
        val isApplicable: Boolean = false,
        val trackingCount: Long = 0L,
        val trackingUrl: String = "",
        val imageUrls: List<String> = emptyList(),
        val detail: ReturnResponse.ReturnDetail? = null,
    ) {
        /** The order and kind to apply for again. */
        val claimApplyInfo: ClaimApplyInfo get() = ClaimApplyInfo(orderId, claimType)

        companion object {
            fun from(claimId: Long, detail: ReturnResponse.ReturnDetail) = UiState(
                claimId = claimId,
                orderId = detail.osId,
                orderNumber = detail.receiptNumber,
                claimType = ClaimType.fromParam(detail.type),
                isApplicable = detail.isReturnable,
                trackingCount = detail.invoiceCount,
                trackingUrl = detail.invoiceInfo.invoiceUrl,
                imageUrls = detail.returnImages,
                detail = detail,
            )
        }
    }

    companion object {
        const val EVENT_ITEM_UPDATE = "SomeCsReturnDetailViewModel_EVENT_ITEM_UPDATE"

        /** After a changed return address is saved: the detail shows the picked address. */
        fun applyReturnAddress(viewModel: SomeCsReturnDetailViewModel, address: AddressList.Address) {
            viewModel.mutableUiState.update { it.copy(detail = it.detail?.copy(returnAddress = address.toReturnAddress())) }
        }

        /** After a changed exchange address is saved: the detail shows the picked address. */
        fun applyExchangeAddress(viewModel: SomeCsReturnDetailViewModel, address: AddressList.Address) {
            viewModel.mutableUiState.update { it.copy(detail = it.detail?.copy(exchangeAddress = address.toReturnAddress())) }
        }

        private fun AddressList.Address.toReturnAddress() = ReturnResponse.Address(rName, rPhone, rZipCode, rAddr1, rAddr2, memo)
    }
}
