/*
 * Holds the state of a delivery address form that either creates an address or edits the one
 * passed in through saved state, and sends it to the return service. Each field has a change
 * handler and, for most fields, a validation handler. Change handlers store the new text and
 * reject characters they do not allow. Validation handlers set the field's error text and valid
 * flag. All of them write one `MutableStateFlow` with compare-and-set retry loops. Saving takes a
 * snapshot of that state, turns it into an `AddressHolder2` request and reports the outcome as
 * keyed events or toasts.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AddressFormState
import app.network.AddressHolder2
import app.network.AppUtils
import x.AppSettings
import app.network.ContentHolder
import app.network.ItemParcel
import app.network.KeyedRequest
import app.network.ResourceIds2
import app.network.ReturnService
import app.network.SavedStateDelegateProvider
import app.network.currentValue

/**
 * The whole form lives in one immutable `AddressFormState` that the UI observes through `state`.
 * Every handler builds a changed copy of it rather than changing fields in place.
 */
class GlobalNewDeliveryAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val returnService: ReturnService,
) : BaseViewModel(savedStateHandle) {
    /** The address being changed (the list's edit), null for a new one. */
    internal val original: ItemParcel? by SavedStateDelegateProvider(
        savedStateHandle,
        "GlobalNewDeliveryAddressIHelper.KEY_ORIGINAL_DATA",
        null
    )
    /**
     * The event keys here are what the screen receives after a save. The array-argument update
     * functions are only reached through `updateProvinceName` and `updatePostalCode`.
     */
    companion object {
        private const val EVENT_TYPE_SAVE_COMPLETED = "EVENT_TYPE_SAVE_COMPLETED"
        private const val EVENT_TYPE_MAX_ADDRESS_COUNT = "EVENT_TYPE_MAX_ADDRESS_COUNT"

        // Accepts letters, digits, whitespace and hyphens only.
        private fun isValidPostalCode(code: String): Boolean {
            // An empty code is rejected on its own, because `all` on an empty string would return
            // true.
            if (code.isEmpty()) return false

            return code.all { char ->
                when {
                    // Only ASCII letters pass this range, so an accented letter such as 'é' fails
                    // the whole code. By contrast, `isDigit` also accepts non-ASCII Unicode
                    // digits.
                    char in 'a'..'z' || char in 'A'..'Z' -> true
                    char.isDigit() -> true
                    char.isWhitespace() -> true
                    char == '-' -> true
                    else -> false
                }
            }
        }

        // Branch counters; the parity checks in the methods below depend on them.
        private var counterC: Int = 0
        private var counterB: Int = 0
        private var counterA: Int = 0

        // Called with an argument array: args[0] is the view model, args[1] the new value.
        private fun updateEventField(args: Array<Any?>): Any? {
            val viewModel = args[0] as GlobalNewDeliveryAddressViewModel
            val provinceName = args[1] as String
            // An unchanged value returns early without emitting a new state. A UI that echoes the
            // same text back therefore causes no extra emission.
            if (provinceName != viewModel.state.currentValue().provinceName) {
                // Empty text skips the character check, so the field can always be cleared.
                if (provinceName.isNotEmpty()) {
                    val next = counterB + 13
                    counterA = next % 128
                    if (!isAllowedText(provinceName)) {
                        val check = counterB + 81
                        counterA = check % 128
                        if (check % 2 == 0) {
                            viewModel.emitToast(ResourceIds2.StringIds.loc_jennie_124)
                            2 / 0
                        } else {
                            viewModel.emitToast(ResourceIds2.StringIds.loc_jennie_124)
                        }
                        return null
                    }
                }
                // The loop reads the current state, builds a copy and retries if another writer
                // changed the state in between. The error is cleared and the valid flag reset, so
                // the field counts as unchecked until its validation runs.
                val stateStore = viewModel.mutableState
                do {
                    val current = stateStore.currentValue()
                    val updated = current.copy(
                        provinceName = provinceName,
                        provinceNameError = "",
                        isProvinceNameValid = false
                    )
                } while (!stateStore.compareAndSet(current, updated))
            }
            // The return value is always null; the only effects are the toast and the state
            // change.
            return null
        }

        // Called with an argument array: args[0] is the view model, args[1] the new value.
        private fun updateGuarded(args: Array<Any?>): Any? {
            val viewModel = args[0] as GlobalNewDeliveryAddressViewModel
            val zipCode = args[1] as String
            val entry = counterA + 23
            counterB = entry % 128
            // While typing, only the character set is checked. The minimum length of five is left
            // to `validatePostalCode`. For example, "12" is stored here but later fails with the
            // postal code error.
            if (zipCode != viewModel.state.currentValue().postalCode) {
                if (zipCode.isNotEmpty() && !isValidPostalCode(zipCode)) {
                    viewModel.emitToast(ResourceIds2.StringIds.loc_jennie_148)
                    val check = counterB + 7
                    counterA = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    return null
                }
                val next = counterB + 19
                counterA = next % 128
                val stateStore = viewModel.mutableState
                do {
                    val current = stateStore.currentValue()
                    val updated = current.copy(
                        postalCode = zipCode,
                        postalCodeError = "",
                        isPostalCodeValid = false
                    )
                } while (!stateStore.compareAndSet(current, updated))
            }
            return null
        }
    }

    /**
     * This initializer reads `original`, so it must stay declared after that property. Fields are
     * taken from the original item when editing and default to empty. The country falls back to
     * the stored "COUNTRY" setting.
     */
    private val mutableState: MutableStateFlow<AddressFormState> = MutableStateFlow(
        AddressFormState(
            recipientName = original?.name ?: "",
            phoneNumber = original?.phone ?: "",
            countryCode = original?.country ?: AppSettings.instance().getString("COUNTRY", ""),
            provinceName = original?.tag ?: "",
            cityName = original?.region ?: "",
            districtName = original?.detail ?: "",
            streetAddress = original?.street ?: "",
            postalCode = original?.zipCode ?: "",
            email = original?.extra ?: "",
            isDefaultAddress = original?.isDefault ?: false,
        )
    )
    val state: StateFlow<AddressFormState> = mutableState

    /**
     * Works like the province handler: invalid characters show a toast and leave the old value in
     * place.
     */
    fun updateCityName(cityName: String) {
        if (cityName != state.currentValue().cityName) {
            val next = counterA + 37
            counterB = next % 128
            // Empty input bypasses `isAllowedText`, so clearing the field is always accepted.
            if (cityName.isNotEmpty()) {
                val check = counterA + 113
                counterB = check % 128
                if (!isAllowedText(cityName)) {
                    emitToast(ResourceIds2.StringIds.loc_jennie_124)
                    return
                }
            }
            val beforeUpdate = counterB + 93
            counterA = beforeUpdate % 128
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(
                    cityName = cityName,
                    cityNameError = "",
                    isCityNameValid = false
                )
            } while (!stateStore.compareAndSet(current, updated))
        }
    }

    fun updateDistrictName(districtName: String) {
        val entry = counterA + 89
        counterB = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // Follows the same rules as the city handler, using the district field's error and valid
        // flag.
        if (districtName != state.currentValue().districtName) {
            if (districtName.isNotEmpty()) {
                val check = counterA + 73
                counterB = check % 128
                if (check % 2 != 0) {
                    isAllowedText(districtName)
                    throw NullPointerException()
                }
                if (!isAllowedText(districtName)) {
                    emitToast(ResourceIds2.StringIds.loc_jennie_124)
                    return
                }
            }
            val beforeUpdate = counterB + 103
            counterA = beforeUpdate % 128
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(
                    districtName = districtName,
                    districtNameError = "",
                    isDistrictNameValid = false
                )
            } while (!stateStore.compareAndSet(current, updated))
        }
        val exit = counterB + 107
        counterA = exit % 128
    }

    fun updateTrimmedStart(newStart: String) {
        val email = newStart.trimStart()
        if (email != state.currentValue().email) {
            val next = counterA + 75
            counterB = next % 128
            // The email check only filters characters, so partial input such as "ab@" is accepted
            // here.
            if (email.isNotEmpty() && !isValidEmail(email)) {
                emitToast(ResourceIds2.StringIds.loc_jennie_138)
                val exit = counterA + 43
                counterB = exit % 128
                return
            }
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(
                    email = email,
                    emailError = "",
                    isEmailValid = false
                )
            } while (!stateStore.compareAndSet(current, updated))
        }
    }

    /**
     * The country code is stored without a check and touches no error field.
     */
    fun updatePlain(new: String) {
        val entry = counterA + 47
        counterB = entry % 128
        if (new != state.currentValue().countryCode) {
            val next = counterA + 97
            counterB = next % 128
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(countryCode = new)
            } while (!stateStore.compareAndSet(current, updated))
        }
    }

    fun updateTrimmed(newTrimmed: String) {
        // The input is trimmed on both ends, so "  Main St " and "Main St" compare equal to a
        // stored "Main St" and cause no update.
        val streetAddress = newTrimmed.trim()
        if (streetAddress != state.currentValue().streetAddress) {
            val next = counterA + 97
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(
                    streetAddress = streetAddress.trim(),
                    streetAddressError = "",
                    isStreetAddressValid = false
                )
            } while (!stateStore.compareAndSet(current, updated))
        }
        val exit = counterA + 35
        counterB = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Flips the default-address flag. `saveAddress` later compares the flag with the original
     * item's flag.
     */
    fun toggleProgress() {
        val entry = counterA + 77
        counterB = entry % 128
        val next = counterB + 83
        counterA = next % 128
        val stateStore = mutableState
        do {
            val current = stateStore.currentValue()
            val updated = current.copy(isDefaultAddress = !current.isDefaultAddress)
        } while (!stateStore.compareAndSet(current, updated))
        val exit = counterA + 13
        counterB = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Checks the recipient name in order: empty, shorter than two characters, then disallowed
     * characters. The first failing case sets the error and the method returns.
     */
    fun showLengthHint() {
        val recipientName = state.currentValue().recipientName
        // An empty name is invalid but shows no message, so an untouched field is not flagged with
        // an error.
        if (recipientName.isEmpty()) {
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(recipientNameError = "", isRecipientNameValid = false)
            } while (!stateStore.compareAndSet(current, updated))
            return
        }
        if (recipientName.length < 2) {
            val next = counterB + 23
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The message is formatted with the numbers 2 and 35.
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(
                    recipientNameError = AppUtils.formatString(ResourceIds2.StringIds.loc_text_151, 2, 35),
                    isRecipientNameValid = false
                )
            } while (!stateStore.compareAndSet(current, updated))
            val exit = counterA + 23
            counterB = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Reached only for names of two or more characters. "Jo" with only allowed characters
        // becomes valid; "Jo!" gets the invalid-character message.
        val invalid = hasInvalidCharacters(recipientName)
        val stateStore = mutableState
        if (invalid) {
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(
                    recipientNameError = AppUtils.getString(ResourceIds2.StringIds.loc_jennie_131),
                    isRecipientNameValid = false
                )
            } while (!stateStore.compareAndSet(current, updated))
            val exit = counterB + 7
            counterA = exit % 128
            if (exit % 2 == 0) {
                84 / 0
            }
            return
        }
        do {
            val current = stateStore.currentValue()
            val updated = current.copy(recipientNameError = "", isRecipientNameValid = true)
        } while (!stateStore.compareAndSet(current, updated))
    }

    /**
     * Validates the phone number against the range held in the form state. Only the lower bound is
     * compared.
     */
    fun updateRangeMessage() {
        val phoneNumber = state.currentValue().phoneNumber
        // Empty means invalid with no message, the same rule as the other fields.
        if (phoneNumber.isEmpty()) {
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(phoneNumberError = "", isPhoneNumberValid = false)
            } while (!stateStore.compareAndSet(current, updated))
            val exit = counterA + 97
            counterB = exit % 128
            return
        }
        val (minLength, maxLength) = state.currentValue().phoneNumberLengthRange.first to
            state.currentValue().phoneNumberLengthRange.last
        val errorMessage: String
        // With a range of 10..11 and "12345", the length 5 is below 10. A fixed-length form
        // formats the message with 10; otherwise it formats it with 10 and 11.
        if (phoneNumber.length < minLength) {
            if (state.currentValue().isPhoneNumberLengthFixed) {
                val next = counterA + 39
                counterB = next % 128
                errorMessage = AppUtils.formatString(ResourceIds2.StringIds.loc_jennie_126, minLength)
            } else {
                errorMessage = AppUtils.formatString(ResourceIds2.StringIds.loc_text_151, minLength, maxLength)
            }
        } else {
            errorMessage = ""
        }
        val stateStore = mutableState
        do {
            val current = stateStore.currentValue()
            val isValid: Boolean
            // The valid flag follows the message: an empty message means valid.
            if (errorMessage.isEmpty()) {
                val next = counterA + 99
                counterB = next % 128
                isValid = true
            } else {
                isValid = false
            }
            val updated = current.copy(phoneNumberError = errorMessage, isPhoneNumberValid = isValid)
        } while (!stateStore.compareAndSet(current, updated))
    }

    /**
     * Validates the city name: empty is invalid with no message, disallowed characters get an
     * error, and anything else is valid.
     */
    fun updateEmptyState() {
        val entry = counterA + 71
        counterB = entry % 128
        val cityName = state.currentValue().cityName
        if (entry % 2 != 0) {
            83 / 0
        }
        if (cityName.isEmpty()) {
            val stateStore = mutableState
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(cityNameError = "", isCityNameValid = false)
            } while (!stateStore.compareAndSet(current, updated))
            return
        }
        // The city and street checks both use the same message resource.
        val invalid = hasInvalidCharacters(cityName)
        val stateStore = mutableState
        if (invalid) {
            do {
                val current = stateStore.currentValue()
                val updated = current.copy(
                    cityNameError = AppUtils.getString(ResourceIds2.StringIds.loc_jennie_67),
                    isCityNameValid = false
                )
            } while (!stateStore.compareAndSet(current, updated))
            return
        }
        do {
            val current = stateStore.currentValue()
            val updated = current.copy(cityNameError = "", isCityNameValid = true)
        } while (!stateStore.compareAndSet(current, updated))
        val exit = counterB + 97
        counterA = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }
    /** The province field's change (the rules of [updateEventField]). */
    fun updateProvinceName(provinceName: String) {
        // Packs this instance and the new value into the array shape that the companion function
        // reads.
        updateEventField(arrayOf(this, provinceName))
    }

    /** The postal code field's change (the rules of [updateGuarded]). */
    fun updatePostalCode(postalCode: String) {
        // Packs this instance and the new value into the array shape that the companion function
        // reads.
        updateGuarded(arrayOf(this, postalCode))
    }

    /** Stores the recipient name as typed; its check runs on leaving the field ([showLengthHint]). */
    fun updateRecipientName(recipientName: String) {
        val stateStore = mutableState
        do {
            val current = stateStore.currentValue()
            // Leading spaces are removed, so " Ann" is stored as "Ann". The field's error and
            // valid flag are reset until `showLengthHint` runs.
            val updated = current.copy(recipientName = recipientName.trimStart(), recipientNameError = "", isRecipientNameValid = false)
        } while (!stateStore.compareAndSet(current, updated))
    }

    /** Stores the phone number's digits; its check runs on leaving the field ([updateRangeMessage]). */
    fun updatePhoneNumber(phoneNumber: String) {
        val stateStore = mutableState
        do {
            val current = stateStore.currentValue()
            // Every non-digit is removed, so "+1 (555) 010" is stored as "1555010".
            val updated = current.copy(phoneNumber = phoneNumber.filter { it.isDigit() }, phoneNumberError = "", isPhoneNumberValid = false)
        } while (!stateStore.compareAndSet(current, updated))
    }

    /**
     * Validates the street address: empty is invalid without an error message, invalid characters
     * set an error message, anything else is valid.
     */
    fun refreshAddressHint() {
        val streetAddress = state.currentValue().streetAddress
        if (streetAddress.isEmpty()) {
            mutableState.update { it.copy(streetAddressError = "", isStreetAddressValid = false) }
            return
        }
        if (hasInvalidCharacters(streetAddress)) {
            mutableState.update {
                it.copy(streetAddressError = AppUtils.getString(ResourceIds2.StringIds.loc_jennie_67), isStreetAddressValid = false)
            }
            return
        }
        mutableState.update { it.copy(streetAddressError = "", isStreetAddressValid = true) }
    }

    /**
     * Checks in order: empty (invalid, no message), shorter than 5 characters, then the format
     * check. Both failing cases share one message.
     */
    fun validatePostalCode() {
        // "1234" fails on length. "12_34" fails the character check because underscore is not
        // allowed. "AB 12" passes both checks.
        val postalCode = state.currentValue().postalCode
        if (postalCode.isEmpty()) {
            mutableState.update { it.copy(postalCodeError = "", isPostalCodeValid = false) }
        } else if (postalCode.length < 5 || !isValidPostalCode(postalCode)) {
            mutableState.update {
                it.copy(postalCodeError = AppUtils.getString(ResourceIds2.StringIds.loc_text_2209), isPostalCodeValid = false)
            }
        } else {
            mutableState.update { it.copy(postalCodeError = "", isPostalCodeValid = true) }
        }
    }

    /** The address this form changes, null for a new one. */
    fun findAddress(): ItemParcel? = original

    /**
     * Edit mode is decided only by whether an original item was passed in.
     */
    private fun isMyAddressPresent(): Boolean = original != null

    /**
     * Submits the form. It returns early when a request is already running, when the form is
     * invalid, or when the postal code is invalid. Only the in-flight and postal code cases show a
     * toast; an invalid form returns silently.
     */
    fun saveAddress() {
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // One snapshot is used both for the request and for the default-flag comparison after the
        // response.
        val formState = state.currentValue()

        // `isValid` is checked before the postal code flag, so the postal code toast appears only
        // when that check has passed.
        if (!formState.isValid) {
            return
        }

        if (!formState.isPostalCodeValid) {
            emitToast(ResourceIds2.StringIds.loc_jennie_141)
            return
        }

        val holder = formState.toAddressHolder()

        // Edit mode calls `saveAddress`; a new address calls `loadAddress`. Both receive the same
        // holder.
        onApiResultInViewModelScope(
            if (isMyAddressPresent()) returnService.saveAddress(holder) else returnService.loadAddress(holder),
            {
                // This sets the flag that the guard at the top checks, so repeated taps during a
                // request only show a toast. Both result callbacks clear it.
                setRefreshing(true)
            },
            { response ->
                setRefreshing(false)

                // The id is taken only when the response is a `ContentHolder`; otherwise the event
                // carries null.
                val saveId = (response as? ContentHolder)?.content?.dpId

                // True when the default flag differs from the original's flag, with false assumed
                // for a new address. For example, a new address marked default gives true, and an
                // edited default address left unchanged gives false.
                val hasDefaultAddress =
                    formState.isDefaultAddress != (original?.isDefault ?: false)

                launchEmitEvent(
                    KeyedRequest(
                        EVENT_TYPE_SAVE_COMPLETED,
                        hasDefaultAddress,
                        saveId
                    )
                )
            },
            { response ->
                setRefreshing(false)

                // A meta code of 1001 becomes the max-address-count event. Any other failure shows
                // the server's message as a toast.
                if (response.meta.code == 1001L) {
                    launchEmitEvent(
                        KeyedRequest(EVENT_TYPE_MAX_ADDRESS_COUNT)
                    )
                } else {
                    emitToast(response.meta.message)
                }
            }
        )
    }

    /**
     * Maps the form fields onto request fields. Street goes to `address1`, district to `address2`,
     * and province to `stateAddress`. The form's initializer reads the original item's `tag`,
     * `region` and `detail` into province, city and district.
     */
    private fun AddressFormState.toAddressHolder(): AddressHolder2 {
        // An edit sends the original item's id; a new address sends 0.
        val addressId = if (isMyAddressPresent()) {
            val originalData = original
                ?: error("original data가 null입니다. 상품을 수정할 수 없습니다")

            originalData.id
        } else {
            0L
        }

        return AddressHolder2(
            address = AddressHolder2.Address(
                dpId = addressId,
                isDefault = this.isDefaultAddress,
                name = this.recipientName,
                country = this.countryCode,
                address1 = this.streetAddress,
                address2 = this.districtName,
                cityAddress = this.cityName,
                stateAddress = this.provinceName,
                zipCode = this.postalCode,
                phoneNumber = this.phoneNumber,
                email = this.email,
            )
        )
    }
}

// Letters, digits, whitespace and - _ , . ( ) are allowed in the address fields.
private fun isAllowedText(text: String): Boolean =
    text.all { it in 'a'..'z' || it in 'A'..'Z' || it.isDigit() || it.isWhitespace() || it in "-_,.()" }

/**
 * Because `all` returns true on an empty string, this is false for empty text. Every caller
 * handles the empty case before calling it.
 */
private fun hasInvalidCharacters(text: String): Boolean = !isAllowedText(text)

// Letters, digits and @ . _ - + only, so an address can be typed a character at a time.
private fun isValidEmail(email: String): Boolean =
    email.all { it in 'a'..'z' || it in 'A'..'Z' || it.isDigit() || it in "@._-+" }
