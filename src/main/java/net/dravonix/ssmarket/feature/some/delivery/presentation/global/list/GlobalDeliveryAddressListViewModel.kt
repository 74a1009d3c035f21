/*
 * Holds the address list screen's state in a StateFlow and loads it through
 * returnService.searchAddresses. When a load starts, the refreshing flag is set. On success each
 * returned item becomes an ItemParcel and the state is marked Ready. On failure the state stores a
 * Failure with the server's code and message, and that message is shown as a toast. The action
 * classes in this package write the same mutableState and refreshing flag as part of API
 * callbacks. Every completion path therefore clears refreshing, or later loads would be refused.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.list

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AddressListState
import app.network.ItemParcel
import net.dravonix.ssmarket.R as Res
import app.network.ReturnService
import app.network.SavedStateDelegate
import app.network.Status2 as Status
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

class GlobalDeliveryAddressListViewModel @Inject
constructor(savedStateHandle: SavedStateHandle, val returnService: ReturnService) : BaseViewModel(savedStateHandle){

    // Internal so the action classes in this package can update it, while screens only read the
    // state below. It starts from a default AddressListState.
    internal val mutableState = MutableStateFlow<AddressListState>(
        AddressListState()
    )
    val state: StateFlow<AddressListState> = mutableState.asStateFlow()


    // Stored in the SavedStateHandle under this key, so it survives state restoration.
    // DeleteAddressAction compares deleted ids against it.
    var currentDpId: Long by SavedStateDelegate<Long>(savedStateHandle, "GlobalDeliveryAddressListIHelper.KEY_CURRENT_DP_ID")

    // At most 10 addresses can be registered, and only once the list has loaded
    fun canAddAddress(): Boolean = state.value.let {
        when(it.status) {
            // With 9 loaded addresses this returns true; with 10 or more it returns false. Loading
            // and Failure states also give false.
            Status.Ready -> it.addresses.size < 10
            else -> false
        }
    }


    /** Loads the buyer's addresses in [page]'s country (the address book's country filter). */
    fun loadAddressList(page: String) {
        // A load requested while one is still running only shows a toast; the new request is not
        // sent.
        if(isRefreshing()) {
            emitToast(Res.string.loc_text_816)
            return
        }

        // The three lambdas run in order: on start, on success with the parsed data, and on
        // failure with the error response.
        onApiResultInViewModelScope(
            returnService.searchAddresses(page),
            { setRefreshing(true) },
            { data ->
                setRefreshing(false)

                mutableState.update { state ->
                    state.copy(status = Status.Ready, addresses = data.items.map {
                        // Server fields map across by position, not by name: street takes rAddr1,
                        // detail takes rAddr2, and recipient takes the English name.
                        ItemParcel(
                            id = it.dpId,
                            name = it.rName,
                            detail = it.rAddr2,
                            region = it.cityAddress,
                            street = it.rAddr1,
                            zipCode = it.rZipCode,
                            phone = it.rPhone,
                            memo = it.memo,
                            isDefault = it.isDefault,
                            recipient = it.rNameEng,
                            label = it.countryName,
                            country = it.countryCode,
                            extra = it.email,
                            tag = it.stateCode
                        )
                    }.toImmutableList())
                }
            },
            { response ->
                setRefreshing(false)

                // On failure the previously loaded addresses stay in state; only the status
                // changes.
                mutableState.update { state ->
                    state.copy(status = Status.Failure(response.meta.code.toInt(), response.meta.message))
                }

                emitToast(response.meta.message)
            }
        )
    }

    companion object
}
