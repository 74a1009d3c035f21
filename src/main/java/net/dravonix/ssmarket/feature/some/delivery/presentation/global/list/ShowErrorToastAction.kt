/*
 * Failure callback for address API calls. It clears the refreshing flag and toasts the server
 * message, leaving list state unchanged.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.list

import app.network.ApiResponse

class ShowErrorToastAction(
    private val viewModel: GlobalDeliveryAddressListViewModel
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        viewModel.setRefreshing(false)
        viewModel.emitToast(response.meta.message)
    }
}
