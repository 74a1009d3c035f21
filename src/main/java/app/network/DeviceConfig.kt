package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The buyer's last saved certification form, kept in the saved state; SomeCertViewModel compares
 * the form against it (isFormChanged) and uploads only the files that differ. Written from
 * SomeCertViewModel's reads and StoreApi.getCertificationInfo, which reads the retail form
 * (GET api/v1/retails, [RetailInfo]); fields that answer lacks stay empty, and no file paths come back.
 */
@Parcelize
data class DeviceConfig(
    val errorType: CertRequestFactory = CertRequestFactory.NONE,
    val checkedText: BottomSheetItem = BottomSheetItem.NONE,
    val businessNumber: String = "",
    val krShopName: String = "",
    val enShopName: String = "",
    val representativeName: String = "",
    val storePhoneNumber: String = "",
    val zipCode: String = "",
    val address: String = "",
    val addressDetail: String = "",
    val internetDomain: String? = null,
    val salesMethod: String? = null,
    val salesItem: String? = null,
    val businessRegistrationPath: String? = null,
    val idCardPath: String? = null,
    val receiptPath: String? = null,
    val offlineStorePhotoPath: String? = null,
    val corporateRegistrationPath: String? = null,
) : Parcelable {
    companion object {
        /** The saved form from the retail answer; the business number keeps its digits only. */
        fun from(details: RetailInfo.RetailDetails): DeviceConfig = DeviceConfig(
            errorType = CertRequestFactory.of(details.mallType),
            businessNumber = details.registrationNumber.filter { it.isDigit() },
            krShopName = details.storeName,
            representativeName = details.ceoName,
            zipCode = details.postalCode,
            address = details.address1,
            addressDetail = details.address2,
            internetDomain = details.siteUrl.ifEmpty { null },
        )
    }
}
