package app.network

/**
 * The overseas address form's fields (GlobalNewDeliveryAddressViewModel): each field's text, its error
 * message and whether its last check passed; the phone number's length bounds and the default flag.
 */
data class AddressFormState(
    val recipientName: String = "",
    val recipientNameError: String = "",
    val isRecipientNameValid: Boolean = false,
    val phoneNumber: String = "",
    val phoneNumberError: String = "",
    val isPhoneNumberValid: Boolean = false,
    val phoneNumberLengthRange: IntRange = 7..20,
    val isPhoneNumberLengthFixed: Boolean = false,
    val countryCode: String = "",
    val provinceName: String = "",
    val provinceNameError: String = "",
    val isProvinceNameValid: Boolean = false,
    val cityName: String = "",
    val cityNameError: String = "",
    val isCityNameValid: Boolean = false,
    val districtName: String = "",
    val districtNameError: String = "",
    val isDistrictNameValid: Boolean = false,
    val streetAddress: String = "",
    val streetAddressError: String = "",
    val isStreetAddressValid: Boolean = false,
    val postalCode: String = "",
    val postalCodeError: String = "",
    val isPostalCodeValid: Boolean = false,
    val email: String = "",
    val emailError: String = "",
    val isEmailValid: Boolean = false,
    val isDefaultAddress: Boolean = false,
) {
    /** The checked fields an address needs: recipient, phone, city and street. */
    val isValid: Boolean
        get() = isRecipientNameValid && isPhoneNumberValid && isCityNameValid && isStreetAddressValid
}
