/*
 * Validates an address form and saves it through ReturnService, calling modifyAddress when an
 * existing address is present and registerAddress otherwise. Both public actions are blocked while
 * isRefreshing is set, and isRefreshing is raised in each request's start callback. Form state is
 * read from addressFormFlow and converted to an AddressHolder by the private extension, which uses
 * the same existing-address check to pick the id. Outcomes reach the screen as keyed events or
 * toasts. updateAddress first loads the address by its saved id and only then runs the save.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AddressFormState
import app.network.AddressHolder
import app.network.CharChecker
import app.network.ContentHolder
import app.network.CountryCode
import app.network.EventStream
import app.network.KeyedRequest
import app.network.MutableObservableValue
import app.network.ObservableValue
import app.network.ReturnService
import app.network.SavedStateProperty
import app.network.StringIds

class GlobalNewDeliveryAddressViewModel : BaseViewModel() {

    private val returnService: ReturnService
    private val savedState: SavedStateProperty
    private val addressFormState: MutableObservableValue<AddressFormState>

    val addressFormFlow: ObservableValue<AddressFormState>

    private val addressEvents: EventStream<String>

    companion object {
        private const val EVENT_TYPE_SAVE_COMPLETED = "EVENT_TYPE_SAVE_COMPLETED"
        private const val EVENT_TYPE_MAX_ADDRESS_COUNT = "EVENT_TYPE_MAX_ADDRESS_COUNT"

        @JvmStatic
        fun isCountryCode(code: String): Boolean =
            CountryCode.entries.map { it.countryCode }.contains(code.uppercase())

        // Accepts letters, digits, whitespace and hyphens only.
        private fun isValidPostalCode(code: String): Boolean {
            // Needed because all() returns true for an empty string.
            if (code.isEmpty()) return false

            return code.all { char ->
                when {
                    CharChecker.isAlphabet(char) -> true
                    char.isDigit() -> true
                    char.isWhitespace() -> true
                    char == '-' -> true
                    else -> false
                }
            }
        }
    }

    fun saveAddress() {
        // Blocks a second request while one is in flight, since isRefreshing is set true in the
        // start callback.
        if (isRefreshing) {
            emitToast(StringIds.Strings.loc_text_816)
            return
        }

        val formState = addressFormFlow.value

        // An invalid form returns without a toast, while a bad postal code gets its own message;
        // isValid is checked first.
        if (!formState.isValid) {
            return
        }

        if (!formState.isPostalCodeValid) {
            emitToast(StringIds.Strings.loc_jennie_141)
            return
        }

        val holder = formState.toAddressHolder()

        // toAddressHolder makes the same check, so modify always carries the stored addressId and
        // register carries 0.
        val isMyAddressInfo = this.isMyAddressPresent()
        val apiFlow = if (isMyAddressInfo) {
            returnService.modifyAddress(holder)
        } else {
            returnService.registerAddress(holder)
        }

        onApiResultInViewModelScope(
            apiFlow,
            {
                isRefreshing = true
            },
            { response ->
                isRefreshing = false

                // saveId is null when the response is not a ContentHolder or has no content.
                val saveId = (response as? ContentHolder)?.content?.addressId

                val myAddress = this.getMyAddress()
                // True when the form's default flag differs from the stored one, with a missing
                // address counted as not default: form true with no stored address gives true,
                // while form true with a stored default gives false.
                val hasDefaultAddress =
                    formState.isDefault != (myAddress?.isDefault ?: false)

                launchEmitEvent(
                    KeyedRequest(
                        EVENT_TYPE_SAVE_COMPLETED,
                        hasDefaultAddress,
                        saveId
                    )
                )
            },
            { response ->
                isRefreshing = false

                val errorCode = response.meta.code
                // Code 1001 becomes a max-address-count event, and any other failure shows the
                // server message as a toast.
                if (errorCode == 1001L) {
                    launchEmitEvent(
                        KeyedRequest(EVENT_TYPE_MAX_ADDRESS_COUNT)
                    )
                } else {
                    val message = response.meta.message
                    emitToast(message)
                }
            }
        )
    }

    fun updateAddress() {
        if (isRefreshing) {
            emitToast(StringIds.Strings.loc_text_816)
            return
        }

        // Without a saved id nothing is requested and no toast is shown.
        val savedId = getSavedId() ?: return
        val value = savedId.toLong()
        val apiFlow = returnService.requestByAddressId(value)

        onApiResultInViewModelScope(
            apiFlow,
            {
                isRefreshing = true
            },
            {
                // Runs after the lookup succeeds and reads the form state at that moment;
                // isRefreshing is not cleared here, and the closure objects fill the nested call's
                // start, success and failure slots.
                val holder = addressFormFlow.value.toAddressHolder()
                val saveFlow = if (this.isMyAddressPresent()) {
                    returnService.modifyAddress(holder)
                } else {
                    returnService.registerAddress(holder)
                }

                onApiResultInViewModelScope(
                    saveFlow,
                    GlobalNewDeliveryAddressViewModelEClosure(this),
                    GlobalNewDeliveryAddressViewModelEClosure2(this),
                    GlobalNewDeliveryAddressViewModelEClosure3(this)
                )
            },
            { response ->
                isRefreshing = false

                val message = response.meta.message
                // An empty server message falls back to a fixed string resource.
                if (message.isNotEmpty()) {
                    emitToast(message)
                } else {
                    emitToast(StringIds.Strings.loc_text_2375)
                }
            }
        )
    }

    private fun AddressFormState.toAddressHolder(): AddressHolder {
        // A new address is sent with id 0. If an address is reported present but getMyAddress
        // returns null, error() throws IllegalStateException.
        val addressId = if (isMyAddressPresent()) {
            val originalData = getMyAddress()
                ?: error("original data가 null입니다. 상품을 수정할 수 없습니다")

            originalData.addressId
        } else {
            0L
        }

        // Postal code and alcLite come from the nested postalAddress, and the other fields are
        // copied directly.
        val address = AddressHolder.Address(
            addressId = addressId,
            isDefault = this.isDefault,
            addressLine1 = this.addressLine1,
            postalCode = this.postalAddress.postalCode,
            alcLite = this.postalAddress.alcLite,
            buildingName = this.buildingName,
            sido = this.sido,
            sigungu = this.sigungu,
            addressRequest = this.addressRequest,
            selectedAddressId = this.selectedAddressId,
            roadname = this.roadname,
            addressLine2 = this.addressLine2,
            deliveryType = this.deliveryType
        )

        return AddressHolder(
            address = address
        )
    }
}
