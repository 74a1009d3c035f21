package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The buyer's last saved certification form, kept in the saved state; SomeCertViewModel compares
 * the form against it (isFormChanged) and uploads only the files that differ. Written from
 * SomeCertViewModel's reads and StoreApi.getCertificationInfo. Guess: that the saved form comes
 * back in StoreInfoBundle's field names ([from]); the server answers no file paths, so those stay null.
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
        /** The saved form from the server's store details; the business number keeps its digits only. */
        fun from(details: StoreInfoBundle.StoreDetails?): DeviceConfig {
            if (details == null) return DeviceConfig()
            return DeviceConfig(
                errorType = CertRequestFactory.of(details.mallType),
                checkedText = BottomSheetItem.of(details.businessType),
                businessNumber = details.regNum.orEmpty().filter { it.isDigit() },
                krShopName = details.storeName.orEmpty(),
                enShopName = details.engStoreName.orEmpty(),
                representativeName = details.ceoName.orEmpty(),
                storePhoneNumber = details.tel.orEmpty(),
                zipCode = details.postalCode.orEmpty(),
                address = details.address.orEmpty(),
                addressDetail = details.addressDetail.orEmpty(),
                internetDomain = details.siteUrl,
                salesMethod = details.salesMethod,
                salesItem = details.salesItem,
            )
        }
    }
}
