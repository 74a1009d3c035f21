/*
 * Holds state for the add-delivery screen; ResultCollector and StateCollector publish ApiResponse
 * values into responseData, which stays null until the first value arrives.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.Inject
import x.SomeDeliveryRepository
import x.ViewModelParams

class SomeDeliveryAddViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: SomeDeliveryRepository,
) : BaseViewModel(params) {

    internal val responseData = MutableLiveData<ApiResponse?>()
    var lastInput = ""
}
