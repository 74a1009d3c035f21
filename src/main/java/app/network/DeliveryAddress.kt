package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike Order, no property has a default, so every field must be supplied when the object is
 * built.
 */
data class DeliveryAddress(
    @ApiField("type")
    val type: String,
    @ApiField("name")
    val name: String,
    @ApiField("phone")
    val phone: String,
    @ApiField("zipcode")
    val zipcode: String,
    @ApiField("addr1")
    val addr1: String,
    @ApiField("addr2")
    val addr2: String,
    @ApiField("memo")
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
