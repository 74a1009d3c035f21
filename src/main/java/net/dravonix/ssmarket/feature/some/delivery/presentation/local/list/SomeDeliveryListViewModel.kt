/*
 * Holds the delivery list screen's state: the latest address list, the latest delivery detail
 * response, and the list position of the last successful detail request.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.AddressList
import app.network.ApiResponse as DeliveryDetail
import app.network.Inject
import app.network.ReturnService
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeDeliveryListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val service: ReturnService,
) : BaseViewModel(savedStateHandle) {

    internal val addressListLiveData = MutableLiveData<AddressList>()
    internal val apiResponseLiveData = MutableLiveData<DeliveryDetail>()

    /**
     * -1 means no position has been recorded yet. In this code, only DeliveryDetailCoroutine
     * replaces it, and only on success.
     */
    internal var selectedIndex = -1

}
