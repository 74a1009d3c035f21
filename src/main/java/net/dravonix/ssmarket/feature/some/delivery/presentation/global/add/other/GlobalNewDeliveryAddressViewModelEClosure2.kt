package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import app.network.ApiResponse
import app.network.UiEvent

/**
 * 배송지 저장 성공 응답을 처리하는 핸들러.
 */
class GlobalNewDeliveryAddressViewModelEClosure2(private val viewModel: GlobalNewDeliveryAddressViewModel) : suspend (ApiResponse) -> Unit {
    override suspend operator fun invoke(response: ApiResponse) {
        // Clears refreshing first so the indicator stops even if building the event fails.
        viewModel.setRefreshing(false)
        
        val initialDefault = viewModel.addressForm.value.isDefaultAddress
        // The event carries whether the default-address flag differs from the saved address
        val changed = initialDefault != (viewModel.savedAddress?.isDefaultAddress ?: false)
        
        viewModel.launchEmitEvent(
            UiEvent("EVENT_TYPE_SAVE_COMPLETED", changed)
        )
    }
}
