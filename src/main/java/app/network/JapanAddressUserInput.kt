package app.network

/**
 * The Japanese delivery address form as JapanNewDeliveryAddressViewModel keeps it and
 * JapanNewDeliveryAddressScreen shows it: the recipient's name in Japanese and in Latin letters, the
 * zip code with the Japanese and English addresses its lookup gives, the detail address in both
 * scripts, the phone number and the default flag, each field with its error and checked state.
 */
data class JapanAddressUserInput(
    val isModifyMode: Boolean = false,
    val recipientName: String = "",
    val recipientNameError: String = "",
    val isRecipientNameValid: Boolean = false,
    val addressLine1: String = "",
    val addressLine1Error: String = "",
    val isAddressLine1Valid: Boolean = false,
    val zipCode: String = "",
    val zipCodeError: String = "",
    val isZipCodeValid: Boolean = false,
    val zipAddress: String = "",
    val addressLine2: String = "",
    val addressLine2Error: String = "",
    val isAddressLine2Valid: Boolean = false,
    val zipAddressDetail: String = "",
    val city: String = "",
    val cityError: String = "",
    val isCityValid: Boolean = false,
    val phoneCode: String = "81",
    val phoneNumber: String = "",
    val phoneNumberError: String = "",
    val isPhoneNumberValid: Boolean = false,
    val isDefault: Boolean = false,
) {
    /** Every field has passed its check and the zip code has an address. */
    fun isFormValid(): Boolean = isRecipientNameValid && isAddressLine1Valid && isZipCodeValid &&
        zipAddress.isNotEmpty() && isAddressLine2Valid && isCityValid && isPhoneNumberValid

    /** The confirm button is on once every field is filled; onSubmit checks them. */
    val isConfirmEnabled: Boolean = recipientName.isNotBlank() && addressLine1.isNotBlank() && zipCode.isNotBlank() &&
        zipAddress.isNotBlank() && addressLine2.isNotBlank() && city.isNotBlank() && phoneNumber.isNotBlank()
}
