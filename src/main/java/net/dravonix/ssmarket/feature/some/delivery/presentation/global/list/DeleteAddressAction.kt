/*
 * Handles a successful delete-address response. It clears the refreshing flag, removes the deleted
 * address from the list by id and marks the state Ready. If that address was the saved current
 * one, it emits an address-deleted event carrying that id. It then shows a toast, so it must be
 * constructed with the address that was actually deleted.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.list

import kotlinx.coroutines.flow.update
import app.network.ApiResponse
import app.network.ItemParcel
import net.dravonix.ssmarket.R as Res
import app.network.Status2 as Status
import app.network.KeyedRequest as ViewModelEvent
import kotlinx.collections.immutable.toImmutableList

class DeleteAddressAction(
    private val viewModel: GlobalDeliveryAddressListViewModel,
    private val address: ItemParcel
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        viewModel.setRefreshing(false)
        val currentState = viewModel.state.value
        // Only the status and the filtered list change, so the other state fields carry over
        // unchanged.
        viewModel.mutableState.update { state ->
            state.copy(status = Status.Ready, addresses = currentState.addresses.filter { it.id != address.id }.toImmutableList())
        }
        // Notify listeners when the currently selected address was removed
        if (address.id == viewModel.currentDpId) {
            viewModel.emitEvent(
                ViewModelEvent("GlobalDeliveryAddressListViewModel.EVENT_KEY_ADDRESS_DELETED", viewModel.currentDpId)
            )
        }
        // The toast is shown on every success, after any event, whether or not the current address
        // was affected.
        viewModel.emitToast(Res.string.loc_text_1342)
    }
}
