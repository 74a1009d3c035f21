package app.network

/**
 * The buyer's certification form as SomeCertViewModel holds it: each input, its error message
 * resource (null when valid) and the attached files' paths. Written from SomeCertViewModel's reads
 * and copies; [isFileLocked] is never set by it and stays false.
 */
data class CertificationFormState(
    val isLoading: Boolean = false,
    val isConfirmed: Boolean = false,
    val isSubmitted: Boolean = false,
    val isFileLocked: Boolean = false,
    val errorType: CertRequestFactory = CertRequestFactory.NONE,
    val checkedText: BottomSheetItem = BottomSheetItem.NONE,
    val businessNumber: String = "",
    val businessNumberError: Int? = null,
    val krShopName: String = "",
    val krShopNameError: Int? = null,
    val enShopName: String = "",
    val enShopNameError: Int? = null,
    val representativeName: String = "",
    val representativeNameError: Int? = null,
    val storePhoneNumber: String = "",
    val storePhoneNumberError: Int? = null,
    val zipCode: String = "",
    val address: String = "",
    val addressDetail: String = "",
    val addressDetailError: Int? = null,
    val internetDomain: String? = null,
    val internetDomainError: Int? = null,
    val salesMethod: String? = null,
    val salesMethodError: Int? = null,
    val salesItem: String? = null,
    val salesItemError: Int? = null,
    val businessRegistrationPath: String? = null,
    val idCardPath: String? = null,
    val receiptPath: String? = null,
    val offlineStorePhotoPath: String? = null,
    val corporateRegistrationPath: String? = null,
)
