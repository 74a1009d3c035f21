package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike Order, no property has a default, so every field must be supplied when the object is
 * built.
 */
data class DeliveryAddress(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("zipcode")
    val zipcode: String,
    @SerializedName("addr1")
    val addr1: String,
    @SerializedName("addr2")
    val addr2: String,
    @SerializedName("memo")
    val memo: String
) {
    /**
     * An address the buyer's Japanese address form has saved (SomeJapanDeliveryAddViewModel), handed back to the
     * address list as the form's result.
     */
    @Parcelize
    data class AddressResult(
        val userId: Long,
        val isDefault: Boolean,
        val countryCode: String,
        val addr1: String,
        val addr2: String,
        val addr3: String,
        val addr4: String,
        val name: String,
        val nameEng: String,
        val phone: String,
        val zipCode: String
    ) : Parcelable
}
