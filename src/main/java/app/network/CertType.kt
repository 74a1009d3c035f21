package app.network

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * A certification document the buyer attaches. Written from its callers (SomeCertViewModel, which
 * uploads each file under [str] and names it by [messageStr] when the upload fails; SomeCertActivity
 * and DomeCertActivity, which launch a picker per type by ordinal). Guess: the [str] values, after
 * the "businessRegistration" key of RetailInfo's certImages.
 */
enum class CertType(val str: String, private val messageRes: Int) {
    BUSINESS_REGISTRATION("businessRegistration", R.string.business_registration),
    ID_CARD("idCard", R.string.id_card),
    RECEIPT("receipt", R.string.receipt),
    OFFLINE_STORE_PHOTO("offlineStorePhoto", R.string.offline_store_photo),
    CORPORATE_REGISTRATION("corporateRegistration", R.string.corporate_registration);

    /** The document's name as the screens show it. */
    val messageStr: String get() = getString(messageRes)
}
