/*
 * On a failed response, clears the view model's refreshing flag, then shows a toast with the
 * server's message or a fixed string resource.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import app.network.ApiResponse
import app.network.ResourceIds

/**
 * 배송지 저장 실패 응답을 처리하는 핸들러.
 */
class GlobalNewDeliveryAddressViewModelEClosure3(private val viewModel: GlobalNewDeliveryAddressViewModel) : suspend (ApiResponse) -> Unit {
    override suspend operator fun invoke(response: ApiResponse) {
        viewModel.setRefreshing(false)
        
        // An empty meta message falls back to the string resource, so a toast is always shown.
        if (response.meta.message.isNotEmpty()) {
            viewModel.emitToast(response.meta.message)
        } else {
            viewModel.emitToast(ResourceIds.StringIds.loc_text_2375)
        }
    }
}
