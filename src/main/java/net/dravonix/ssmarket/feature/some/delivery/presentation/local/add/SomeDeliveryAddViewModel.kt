/*
 * Drives the add-address screen: each public call starts a ReturnService flow collected in
 * viewModelScope, and handleResult maps every emitted ResultWrapper onto the refreshing flag and
 * the response LiveData. Loading only turns refreshing on, while success and failure both turn it
 * off and publish an ApiResponse2, so observers of response receive either outcome in the same
 * form.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AddressHolder2
import app.network.ApiResponse2
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import app.network.Inject
import app.network.RegionSettings
import app.network.ResultWrapper
import app.network.ReturnService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeDeliveryAddViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val service: ReturnService,
) : BaseViewModel(savedStateHandle) {
    internal val response: MutableLiveData<ApiResponse2> = MutableLiveData()
    internal var lastQuery: String = ""

    companion object {
        @JvmStatic
        fun currentCountryCode(): String {
            // A default region equal to "temp_global" yields Korea's simple name; any other region
            // returns the country code from RegionSettings.
            return if (RegionSettings.defaultRegion() == "temp_global") {
                Country.KOREA.simpleName
            } else {
                RegionSettings.countryCode()
            }
        }
    }

    fun loadAddress(data: AddressHolder2) {
        // Each call starts a new, independent collection that stops when viewModelScope is
        // cancelled on clearing.
        service.loadAddress(data).onEach { handleResult(it) }.launchIn(viewModelScope)
    }

    fun loadAddressList(data: AddressHolder2) {
		// Sends the data through saveAddress, routing its results to the same handler as
		// loadAddress.
		service.saveAddress(data).onEach { handleResult(it) }.launchIn(viewModelScope)
    }

    private fun handleResult(result: ResultWrapper<ApiResponse2>) {
        when (result) {
            is ResultWrapper.Loading -> setRefreshing(true)
            is ResultWrapper.Success -> {
                setRefreshing(false)
                // LiveData.setValue must run on the main thread, which viewModelScope's default
                // dispatcher provides; a failure's error is also an ApiResponse2 and lands in this
                // same LiveData.
                response.value = result.data
            }
            is ResultWrapper.Failure -> {
                setRefreshing(false)
                response.value = result.error
            }
        }
    }
}
